package com.shreyaspatil.MaterialDialog.interfaces;

/** Stand-in for MaterialDialog's dialog handle (see com.shreyaspatil.MaterialDialog.MaterialDialog). */
public interface DialogInterface {
    void dismiss();

    void cancel();

    interface OnClickListener {
        void onClick(DialogInterface dialogInterface, int which);
    }
}
