/*
 * Lets the user change ad consent later: the switch shows whether the stored status is
 * NON_PERSONALIZED, and ConsentSwitchListener writes each toggle back.
 */
package com.talretix.thefighter.otsem.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Switch;

import com.talretix.thefighter.otsem.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class PrivacySettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_layout);

        Switch switchWidget = findViewById(R.id.consent);

        ConsentStatus consentStatus = ConsentInformation.getInstance(PrivacySettingsActivity.this).getConsentStatus();
        // Any other status, including UNKNOWN and PERSONALIZED, leaves the switch off.
        switchWidget.setChecked(ConsentStatus.NON_PERSONALIZED.equals(consentStatus));

        // The result is always RESULT_FIRST_USER, whether or not the switch changed.
        setResult(RESULT_FIRST_USER, new Intent());

        // The listener is attached after setChecked, so setting the initial state is not written
        // back as a user change.
        switchWidget.setOnCheckedChangeListener(new ConsentSwitchListener(this));
    }
}
