/*
 * Callback run when the user presses the confirm button of the unlock dialog.
 */
package com.talretix.thefighter.otsem.engagement;

public interface UnlockCallback {
    void onConfirmed();
}
