package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in (see com.yarolegovich.discretescrollview.DiscreteScrollView): changes an item by its
 * distance from the centre, -1 one item before it, 0 at it, 1 one item after it.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
