package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in (see {@link DiscreteScrollView}): the direction the items scroll in. */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL);

    final int mRecyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        mRecyclerOrientation = recyclerOrientation;
    }
}
