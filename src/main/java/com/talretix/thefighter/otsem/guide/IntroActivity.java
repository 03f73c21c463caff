package com.talretix.thefighter.otsem.guide;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.wr_2;

import com.talretix.thefighter.otsem.R;

/**
 * Hosts the intro pager.
 */
public class IntroActivity extends wr_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);

        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter uses the manager returned by lw().
        pager.setAdapter(new IntroPagerAdapter(this.lw()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
