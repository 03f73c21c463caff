/*
 * Shows the two-page intro guide by inflating the guide layout and attaching an IntroPagerAdapter
 * to its ViewPager, which supplies one IntroFragment per page.
 */
package com.talretix.thefighter.otsem.guide;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.talretix.thefighter.otsem.R;

public class IntroActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);

        // The viewpager id must exist in guide_layout, or findViewById returns null and setAdapter
        // throws.
        ViewPager pager = findViewById(R.id.viewpager);
        // The adapter uses the manager returned by getSupportFragmentManager().
        pager.setAdapter(new IntroPagerAdapter(this.getSupportFragmentManager()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
