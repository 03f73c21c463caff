/*
 * Handles the result of ConsentManager.requestConsent. An EEA or unknown-location user whose
 * status is UNKNOWN gets the consent dialog without a close button, and a stored NON_PERSONALIZED
 * status sets the manager's flag.
 */
package com.talretix.thefighter.otsem.privacy;

import android.app.Activity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class ConsentUpdateListener implements ConsentInfoUpdateListener {

    final ConsentManager manager;
    final Activity activity;

    ConsentUpdateListener(ConsentManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        manager.logMessage("User's consent status successfully updated: " + consentStatus);

        final ConsentInformation consentInformation = ConsentInformation.getInstance(activity);

        // Only users in the EEA or of unknown location are asked; others get no dialog and keep the
        // default flag.
        if (consentInformation.isRequestLocationInEeaOrUnknown()) {
            manager.logMessage("User is from EU");

            // A PERSONALIZED status matches neither branch and leaves the flag at its current
            // value.
            if (consentStatus == ConsentStatus.UNKNOWN)
                manager.showConsentDialog(activity, false);
            else if (consentStatus == ConsentStatus.NON_PERSONALIZED)
                manager.nonPersonalized = true;
        } else
            manager.logMessage("User is NOT from EU");
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // On failure only a log line is written, so no dialog appears and the flag is unchanged.
        manager.logMessage("User's consent status failed to update: " + errorDescription);
    }
}
