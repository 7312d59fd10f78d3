/*
 * Swipe-to-reveal row built on FrameLayout: the last child, the surface, moves by translationX
 * between 0 and minus the first child's width. onInterceptTouchEvent takes over a gesture once
 * horizontal movement passes the touch slop. onTouchEvent then drags the surface and, on release,
 * settles it open or closed through open() or close(). The open and opening flags keep each
 * listener callback to once per transition, and every notification iterates over a copy of the
 * listener list.
 */
package com.selvevex.chamber.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child (the surface) slides left under the finger to reveal the children below
 * it (the bottom view). It opens when released past half of the bottom view's width.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    /**
     * Copied before each notification, so a listener that adds listeners or clears them inside a
     * callback doesn't break the loop in progress.
     */
    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean clickToClose;
    /**
     * open means the surface rests at the full drag range. opening means a drag from closed has
     * already sent onStartOpen but has not settled yet. Both false means closed.
     */
    private boolean open;
    private boolean opening;
    private boolean dragging;
    private float downX;
    /**
     * The surface's offset at touch-down, so a drag continues from where the surface sits; for
     * example, an open row with a 200 px bottom view starts at -200.
     */
    private float downOffset;
    private long downTime;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeAllSwipeListener() {
        listeners.clear();
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        // An already closed row just snaps back with no callbacks, so repeated close calls don't
        // repeat onClose.
        if (!open && !opening) {
            moveSurface(0, smooth);
            return;
        }
        open = false;
        opening = false;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
        // When smooth, onClose fires as the 150 ms animation starts, not when it ends.
        moveSurface(0, smooth);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }

    private void open() {
        // onStartOpen is sent only if a drag hasn't already sent it and the row isn't already
        // open.
        if (!open && !opening) {
            for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        }
        open = true;
        opening = false;
        moveSurface(-getDragRange(), true);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    private View getSurface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragRange() {
        // The range is the first child's width, so the bottom view must come first and the surface
        // last. With fewer than two children the range is 0 and the row can't move; before layout
        // the width is also 0.
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void moveSurface(float offset, boolean smooth) {
        View surface = getSurface();
        if (surface == null) {
            return;
        }
        if (smooth) {
            surface.animate().translationX(offset).setDuration(150).start();
        } else {
            surface.setTranslationX(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTime = ev.getEventTime();
                // ACTION_DOWN is never intercepted, so children still receive taps. The values
                // recorded here are reused if onTouchEvent later takes the gesture.
                downOffset = getSurface() == null ? 0 : getSurface().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is measured. Once it exceeds the slop, later events go
                // to onTouchEvent.
                dragging = Math.abs(ev.getX() - downX) > touchSlop;
                return dragging;
            case MotionEvent.ACTION_UP:
                // A tap without a drag on an open row with clickToClose set closes the row. The up
                // event is consumed, so the child receives a cancel instead of a click.
                if (open && clickToClose && !dragging) {
                    close();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurface();
        if (surface == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTime = ev.getEventTime();
                downOffset = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is clamped to the range from minus the drag range to 0. Example: with
                // range 200, downOffset -200 and the finger moved 50 right, the surface goes to
                // -150; moving further left stops at -200.
                float offset = Math.max(-getDragRange(), Math.min(0, downOffset + ev.getX() - downX));
                if (offset != 0 && !open && !opening) {
                    opening = true;
                    for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
                }
                surface.setTranslationX(offset);
                for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, (int) offset, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clamped to at least 1 ms to avoid dividing by zero. The reported velocity is
                // horizontal pixels per second from down to up, and the vertical velocity is
                // always 0.
                float elapsed = Math.max(1, ev.getEventTime() - downTime);
                for (SwipeListener l : new ArrayList<>(listeners)) {
                    l.onHandRelease(this, (ev.getX() - downX) * 1000 / elapsed, 0);
                }
                // The row opens past half the range. Example: with range 200, an offset of -120
                // opens; -100 closes, because 100 is not above 100.
                if (-surface.getTranslationX() > getDragRange() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return false;
        }
    }
}
