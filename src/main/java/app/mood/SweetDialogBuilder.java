/*
 * Implements the rating DialogBuilder API over a single SweetAlertDialog created in the
 * constructor. Each setter forwards to that dialog and returns this, so calls chain until show().
 * Click listeners are wrapped in SweetCancelListener and SweetConfirmListener, which hand this
 * builder to the handler. Handlers then close the dialog through cancel(), which forwards to the
 * same SweetAlertDialog.
 */
package app.mood;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import rating.AlertType;
import rating.CancelListener;
import rating.ConfirmListener;
import rating.DialogBuilder;

public class SweetDialogBuilder extends DialogBuilder {

    /**
     * This builder owns the instance, and every setter, show() and cancel() act on it, so one
     * builder drives exactly one dialog.
     */
    private SweetAlertDialog dialog;

    public SweetDialogBuilder(Context context) {
        super(context);
        dialog = new SweetAlertDialog(context);
    }

    @Override
    public DialogBuilder setContentText(String tip) {
        dialog.setContentText(tip);
        return this;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public DialogBuilder setCustomImage(Drawable drawable) {
        dialog.setCustomImage(drawable);
        return this;
    }

    @Override
    public DialogBuilder setTitleText(String title) {
        dialog.setTitleText(title);
        return this;
    }

    @Override
    public DialogBuilder setCancelClickListener(final CancelListener listener) {
        // The adapter holds this builder, so the listener later receives it and can cancel this
        // same dialog.
        dialog.setCancelClickListener(new SweetCancelListener(this, listener));
        return this;
    }

    @Override
    public DialogBuilder setConfirmClickListener(final ConfirmListener listener) {
        dialog.setConfirmClickListener(new SweetConfirmListener(this, listener));
        return this;
    }

    /**
     * Maps each listed AlertType case to the matching SweetAlertDialog constant, with DEFAULT_TYPE
     * mapping to NORMAL_TYPE. A null alertType makes the enum switch throw NullPointerException.
     */
    public DialogBuilder setAlertType(AlertType alertType) {
        switch (alertType) {
            case CUSTOM_IMAGE_TYPE:
                dialog.changeAlertType(SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                break;
            case WARNING_TYPE:
                dialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                break;
            case DEFAULT_TYPE:
                dialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                break;
            case SUCCESS_TYPE:
                dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                break;
            case ERROR_TYPE:
                dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                break;
            case PROGRESS_TYPE:
                dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                break;
        }
        return this;
    }

    @Override
    public DialogBuilder showCancelButton(boolean show) {
        dialog.showCancelButton(show);
        return this;
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public DialogBuilder setConfirmText(String okText) {
        dialog.setConfirmText(okText);
        return this;
    }

    @Override
    public DialogBuilder setCancelText(String declineText) {
        dialog.setCancelText(declineText);
        return this;
    }

}
