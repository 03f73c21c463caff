/*
 * Click handler for the consent dialog's remove-ads button, which only cancels the dialog and
 * changes no consent state.
 */
package com.talretix.thefighter.otsem.privacy;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ConsentManager manager;

    CancelClickListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        // Needs manager.dialog, which showConsentDialog sets, or this throws.
        manager.dialog.cancel();
    }
}
