/*
 * Handles the unlock dialog's confirm button by notifying the callback, if one was given, and then
 * cancelling the dialog.
 */
package com.talretix.thefighter.otsem.engagement;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class UnlockClickListener implements SweetAlertDialog.OnSweetClickListener {
    final UnlockCallback callback;

    UnlockClickListener(UnlockCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // A null callback is allowed, and the dialog is still closed.
        if (callback != null) {
            callback.onConfirmed();
        }
        sweetAlertDialog.cancel();
    }
}
