/*
 * Turns touch gestures into the view's own translation, scale and rotation properties, so the
 * parent keeps the photo's layout while the photo draws moved. Each event is first copied into
 * parent coordinates. A first finger records where the drag starts, and a second finger records
 * the spacing, angle, scale and rotation that later moves are measured against. Lifting one of two
 * fingers hands the drag to the other. mMoved is cleared on each new first touch and decides at
 * the end whether the gesture was a tap.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.multitouch.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A photo the user moves with one finger, and scales and rotates with two. A tap that does not
 * move it is reported to its click listener. It can wear a white border.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 5f;

    /**
     * Distance in pixels a single finger must travel before a drag starts, so small jitter still
     * counts as a tap.
     */
    private final int mTouchSlop;
    private float mLastX;
    private float mLastY;
    private float mStartSpacing;
    private float mStartAngle;
    private float mStartScale;
    private float mStartRotation;
    private boolean mMoved;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setBorder(boolean border) {
        // A 4 dp padding over a white background shows as the border, which is 8 px on each side
        // at density 2.
        int width = border ? Math.round(4 * getResources().getDisplayMetrics().density) : 0;
        setPadding(width, width, width, width);
        setBackgroundColor(border ? Color.WHITE : Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In the parent's coordinates, which this view's own moves do not change.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(getMatrix());
        try {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = e.getX();
                    mLastY = e.getY();
                    mMoved = false;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Only the second finger sets the baseline, and a third finger leaves it
                    // unchanged.
                    if (e.getPointerCount() == 2) {
                        mStartSpacing = spacing(e);
                        mStartAngle = angle(e);
                        mStartScale = getScaleX();
                        mStartRotation = getRotation();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // mStartSpacing is 0 until a second finger lands and again after any finger
                    // lifts, which also keeps the ratio below from dividing by zero.
                    if (e.getPointerCount() >= 2 && mStartSpacing > 0) {
                        // Scale is the start scale times how far the fingers have spread, clamped:
                        // from scale 1, a spacing of 100 px growing to 250 px gives 2.5, while
                        // growing to 600 px gives 6, which is held at 5.
                        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mStartScale * spacing(e) / mStartSpacing));
                        setScaleX(scale);
                        setScaleY(scale);
                        // Rotation adds the change in the fingers' angle: started at 10 degrees
                        // with the fingers at 30 degrees, fingers now at 75 give 55.
                        setRotation(mStartRotation + angle(e) - mStartAngle);
                        mMoved = true;
                    } else if (e.getPointerCount() == 1) {
                        float dx = e.getX() - mLastX;
                        float dy = e.getY() - mLastY;
                        // Once the gesture has moved, every move follows the finger; before that,
                        // only a move beyond the slop starts the drag.
                        if (mMoved || Math.hypot(dx, dy) > mTouchSlop) {
                            setTranslationX(getTranslationX() + dx);
                            setTranslationY(getTranslationY() + dy);
                            mLastX = e.getX();
                            mLastY = e.getY();
                            mMoved = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    mStartSpacing = 0;
                    // The finger left down is index 1 if index 0 lifted, else index 0, and
                    // resetting the last point to it keeps the next one-finger drag from jumping.
                    int remaining = e.getActionIndex() == 0 ? 1 : 0;
                    mLastX = e.getX(remaining);
                    mLastY = e.getY(remaining);
                    break;
                case MotionEvent.ACTION_UP:
                    if (!mMoved) {
                        // Only a gesture that never dragged, scaled or rotated counts as a click.
                        performClick();
                    }
                    break;
                default:
                    break;
            }
        } finally {
            // The copy made by obtain is recycled on every path, including when a branch throws.
            e.recycle();
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private static float spacing(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
