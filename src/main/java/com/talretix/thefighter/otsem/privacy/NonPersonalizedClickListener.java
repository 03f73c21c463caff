/*
 * Records a non-personalized ads choice from the consent dialog by closing the dialog, showing a
 * thank-you toast, storing the status in the consent SDK and setting the manager's in-memory flag.
 */
package com.talretix.thefighter.otsem.privacy;

import android.app.Activity;
import android.view.View;

import com.talretix.thefighter.otsem.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class NonPersonalizedClickListener implements View.OnClickListener {

    final ConsentManager manager;
    final Activity activity;

    NonPersonalizedClickListener(ConsentManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Requires showConsentDialog to have set manager.dialog first, or this throws.
        manager.dialog.cancel();
        manager.showToast(activity.getString(R.string.thank_you), activity);
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        manager.nonPersonalized = true;
    }
}
