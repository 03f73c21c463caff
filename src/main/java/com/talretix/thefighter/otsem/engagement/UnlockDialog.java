/*
 * Builds and shows a SweetAlert dialog with a custom image, a title, a thank-you confirm button
 * and a smiley, and wires the confirm button to UnlockClickListener so the caller's callback runs
 * on confirmation.
 */
package com.talretix.thefighter.otsem.engagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talretix.thefighter.otsem.R;

public class UnlockDialog {
    public static void showUnlockDialog(Context context, UnlockCallback callback) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.unlock_dialog_layout, null);
        relativeLayout.findViewById(R.id.unlockItem);

        final SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(context.getString(R.string.unlock_dialog_title))
                .setConfirmText(context.getString(R.string.unlock_dialog_thank_you))
                .setCustomImage(R.drawable.smiley);

        // The callback is attached only to the confirm button, so closing the dialog any other way
        // does not run it.
        sDialog.setConfirmClickListener(new UnlockClickListener(callback));

        sDialog.show();
    }
}
