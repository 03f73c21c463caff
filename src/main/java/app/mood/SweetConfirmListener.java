/*
 * Acts as the confirm-button counterpart: it turns a SweetAlertDialog click into
 * ConfirmListener.onConfirm with the owning SweetDialogBuilder and ignores the sDialog argument,
 * so handlers work only through the builder.
 */
package app.mood;

import cn.pedant.SweetAlert.SweetAlertDialog;

import rating.ConfirmListener;

class SweetConfirmListener implements SweetAlertDialog.OnSweetClickListener {


    final SweetDialogBuilder dialogBuilder;
    final ConfirmListener listener;

    SweetConfirmListener(SweetDialogBuilder dialogBuilder, ConfirmListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        listener.onConfirm(dialogBuilder);
    }
}
