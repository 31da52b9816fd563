/*
 * Wraps a FrameLayout so that an optional listener sees every touch event dispatched to it, before
 * normal dispatch to its children runs.
 */
package com.calvizo.calvizoCommonsKit.base.gms;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class DragTouchFrameLayout extends FrameLayout {
    public DragTouchListener dragListener;

    public interface DragTouchListener {
        void onEvent(MotionEvent motionEvent);
    }

    /**
     * The listener cannot consume or block the event, because the returned value always comes from
     * the superclass.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DragTouchListener dragTouchListener = this.dragListener;
        if (dragTouchListener != null) {
            dragTouchListener.onEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public DragTouchFrameLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * This overloads View.setOnDragListener rather than overriding it, so a bare null argument is
     * ambiguous between the two.
     */
    public void setOnDragListener(DragTouchListener dragTouchListener) {
        this.dragListener = dragTouchListener;
    }
}
