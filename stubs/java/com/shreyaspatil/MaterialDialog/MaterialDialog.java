package com.shreyaspatil.MaterialDialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

/**
 * Stand-in for the MaterialDialog library (com.shreyaspatil), which is not served here: a dialog
 * with a title, a message and two buttons, each with an icon and a listener, built on AppCompat's
 * AlertDialog. setAnimation only returns the builder: the Lottie animation it names is not
 * played, as no animation renderer is part of this build.
 */
public class MaterialDialog implements DialogInterface {
    private static final int BUTTON_POSITIVE = 1;
    private static final int BUTTON_NEGATIVE = -1;

    private final AlertDialog mDialog;
    private final Builder mBuilder;

    private MaterialDialog(Builder builder) {
        mBuilder = builder;
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.mActivity)
                .setTitle(builder.mTitle)
                .setMessage(builder.mMessage)
                .setCancelable(builder.mCancelable);
        if (builder.mPositiveText != null) {
            // AlertDialog also dismisses itself after this listener runs, whereas the library's
            // dialog stays open until the listener calls dismiss.
            dialog.setPositiveButton(builder.mPositiveText, (d, which) -> {
                if (builder.mPositiveListener != null) builder.mPositiveListener.onClick(this, BUTTON_POSITIVE);
            });
        }
        if (builder.mNegativeText != null) {
            dialog.setNegativeButton(builder.mNegativeText, (d, which) -> {
                if (builder.mNegativeListener != null) builder.mNegativeListener.onClick(this, BUTTON_NEGATIVE);
            });
        }
        mDialog = dialog.create();
    }

    public void show() {
        mDialog.show();
        setIcon(mDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE), mBuilder.mPositiveIcon);
        setIcon(mDialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE), mBuilder.mNegativeIcon);
    }

    private void setIcon(Button button, int icon) {
        if (button == null || icon == 0) return;
        Drawable drawable = ContextCompat.getDrawable(mBuilder.mActivity, icon);
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void cancel() {
        mDialog.cancel();
    }

    public static class Builder {
        private final Activity mActivity;
        private String mTitle;
        private String mMessage;
        private boolean mCancelable = true;
        private String mPositiveText;
        private int mPositiveIcon;
        private DialogInterface.OnClickListener mPositiveListener;
        private String mNegativeText;
        private int mNegativeIcon;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String name, int icon, DialogInterface.OnClickListener listener) {
            mPositiveText = name;
            mPositiveIcon = icon;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String name, int icon, DialogInterface.OnClickListener listener) {
            mNegativeText = name;
            mNegativeIcon = icon;
            mNegativeListener = listener;
            return this;
        }

        public Builder setAnimation(String fileName) {
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
