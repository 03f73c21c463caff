/*
 * Writes the settings switch to the consent SDK, storing NON_PERSONALIZED when checked and
 * PERSONALIZED when unchecked.
 */
package com.talretix.thefighter.otsem.privacy;

import android.widget.CompoundButton;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class ConsentSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final PrivacySettingsActivity settings;

    ConsentSwitchListener(PrivacySettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // ConsentManager.nonPersonalized is left untouched, and only the stored status changes.
        ConsentInformation.getInstance(settings).setConsentStatus(isChecked ?
                ConsentStatus.NON_PERSONALIZED : ConsentStatus.PERSONALIZED);
    }
}
