// Stand-in for the expandablelayout library (net.cachapa.expandablelayout), not the real library: written from this app's call sites only.
// A FrameLayout whose height animates between 0 and its content height.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final long DURATION_MS = 300L;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * No saved state is kept in this stub, so a recreated view starts collapsed, while the library
     * saves and restores its expansion.
     */
    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores the xml attributes, unlike the library, which reads them. So el_expanded,
     * el_duration and android:orientation have no effect here: the layout always starts collapsed,
     * animates for 300 ms and grows only vertically.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        setVisibility(View.VISIBLE);
        state = expand ? EXPANDING : COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float value) {
        float clamped = Math.max(0f, Math.min(1f, value));
        int newState;
        if (clamped == 0f) {
            newState = COLLAPSED;
        } else if (clamped == 1f) {
            newState = EXPANDED;
        } else {
            newState = clamped > expansion ? EXPANDING : COLLAPSING;
        }
        expansion = clamped;
        state = newState;
        setVisibility(clamped == 0f ? View.GONE : View.VISIBLE);
        if (listener != null) {
            listener.onExpansionUpdate(clamped, newState);
        }
        requestLayout();
    }

    public int getState() {
        return state;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }
}
