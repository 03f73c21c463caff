/*
 * Maps the two intro pages to IntroFragment instances, with position 0 showing the first intro
 * layout and position 1 the second.
 */
package com.talretix.thefighter.otsem.guide;

import com.talretix.thefighter.otsem.R;

import pager.PageAdapter;
import pager.PageFragment;
import pager.PageManager;

public class IntroPagerAdapter extends PageAdapter {

    public IntroPagerAdapter(PageManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public PageFragment getItem(int position) {
        switch (position) {
            case 0:
                return IntroFragment.newInstance(R.layout.intro_fragment_layout_1);
            case 1:
                return IntroFragment.newInstance(R.layout.intro_fragment_layout_2);
        }

        // Any other position, such as 2 or -1, falls back to the first layout instead of failing.
        return IntroFragment.newInstance(R.layout.intro_fragment_layout_1);
    }
}
