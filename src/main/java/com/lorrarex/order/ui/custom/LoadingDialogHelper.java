/*
 * Wraps a loading dialog that shows a spinning image and an optional tip. Construction builds the
 * dialog so that it can be neither cancelled nor closed by an outside touch. show() starts
 * CancelableTimer and DismissTimer, and both threads reach back into the shared dialog field.
 * setCancelable(false) adds a key listener that swallows the Back key.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.order.R;

public class LoadingDialogHelper {
    /**
     * BackKeyListener, CancelableTimer and DismissTimer read this field directly through the
     * helper.
     */
    Dialog dialog = null;

    public LoadingDialogHelper(Context context){
        // A null msg leaves the tip text empty.
        dialog = createDialog(context, null);
        dialog.setCanceledOnTouchOutside(false);
    }

    public LoadingDialogHelper(Context context, String msg) {
        dialog = createDialog(context, msg);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Starts the rotation animation on the image before the dialog exists. The inner dialog_view
     * layout, filling the window, becomes the content.
     */
    public static Dialog createDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView loadingImage = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        loadingImage.startAnimation(loadingAnimation);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // The dialog starts uncancelable, and CancelableTimer turns cancelling on later.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        return loadingDialog;

    }

    public LoadingDialogHelper setCancelable(boolean allow){
        // Only false has an effect, and it installs BackKeyListener. The method returns this for
        // chaining.
        if (!allow) {
            dialog.setOnKeyListener(new BackKeyListener(this));
        }
        return this;
    }

    // Becomes cancelable after 3 s and is dismissed after 57 s
    public void show(){
        dialog.show();
        // A new pair of threads starts on each call to show.
        new CancelableTimer(this).start();
        new DismissTimer(this).start();
    }

    public void dismiss(){
        // Does nothing when the dialog is not showing.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
