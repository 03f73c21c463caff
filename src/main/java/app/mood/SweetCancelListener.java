/*
 * Adapts the SweetAlertDialog click interface to a rating CancelListener. It passes the wrapping
 * SweetDialogBuilder rather than the clicked SweetAlertDialog, so handlers call cancel() on the
 * builder.
 */
package app.mood;

import cn.pedant.SweetAlert.SweetAlertDialog;

import rating.CancelListener;

class SweetCancelListener implements SweetAlertDialog.OnSweetClickListener {

    final SweetDialogBuilder dialogBuilder;
    final CancelListener listener;

    SweetCancelListener(SweetDialogBuilder dialogBuilder, CancelListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        listener.onCancel(dialogBuilder);
    }
}
