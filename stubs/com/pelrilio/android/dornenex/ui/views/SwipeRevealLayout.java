// Stand-in for the swipe-reveal-layout library class (SwipeRevealLayout), not the real one: the library is not
// served here. Only the members the tree uses: a FrameLayout whose first child is the secondary view (behind) and
// whose last child is the main view; open() slides the main view aside to reveal the secondary view, close() puts it back.
package com.pelrilio.android.dornenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;
    private boolean locked;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /** Reveals the secondary view by moving the main view to the start by the secondary view's width. */
    public void open(boolean animation) {
        View main = mainView();
        View secondary = secondaryView();
        opened = true;
        if (main == null || secondary == null) return;
        float dx = -secondary.getWidth();
        if (animation) main.animate().translationX(dx).start();
        else main.setTranslationX(dx);
    }

    /** Covers the secondary view again. */
    public void close(boolean animation) {
        View main = mainView();
        opened = false;
        if (main == null) return;
        if (animation) main.animate().translationX(0f).start();
        else main.setTranslationX(0f);
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isClosed() {
        return !opened;
    }

    /** A locked layout stays as it is (no swiping). */
    public void setLockDrag(boolean lock) {
        locked = lock;
    }

    public void setLocked(boolean lock) {
        locked = lock;
    }

    public boolean isDragLocked() {
        return locked;
    }
}
