/*
 * Opens the privacy policy dialog when the consent dialog's learn-more text is tapped, using the
 * same manager and activity.
 */
package com.talretix.thefighter.otsem.privacy;

import android.app.Activity;
import android.view.View;

class LearnMoreListener implements View.OnClickListener {

    final ConsentManager manager;
    final Activity activity;

    LearnMoreListener(ConsentManager manager,
                      Activity activity) {

        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The consent dialog is not cancelled here and stays open beneath the policy dialog.
        manager.showPolicyDialog(activity);
    }
}
