package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in (see {@link Ad}): the ad-choices view; the app only keeps a reference to one. */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context) {
        super(context);
    }
}
