/*
 * Records a personalized ads choice by closing the consent dialog, showing a thank-you toast,
 * storing PERSONALIZED and clearing the manager flag.
 */
package com.talretix.thefighter.otsem.privacy;

import android.app.Activity;
import android.view.View;

import com.talretix.thefighter.otsem.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class PersonalizedClickListener implements View.OnClickListener {

    final ConsentManager manager;
    final Activity activity;

    PersonalizedClickListener(ConsentManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        manager.dialog.cancel();
        manager.showToast(activity.getString(R.string.thank_you), activity);
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
        // Clearing the flag matters when it was set earlier in the session, for example by the
        // update listener.
        manager.nonPersonalized = false;
    }
}
