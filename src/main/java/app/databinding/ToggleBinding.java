/*
 * Concrete binding for a row of four indicator views whose backgrounds follow an enabled flag and
 * two of whose visibility follows a visible flag. Both flags are nullable Booleans set through
 * setVariable ids 106 and 119 or their setters. Each setter marks its own dirty bit (1 for
 * enabled, 2 for visible) and requests a rebind, while invalidateAll marks bit 4. executeBindings
 * snapshots and clears the mask under a lock, recomputes backgrounds when bit 1 or 4 is set and
 * visibility when bit 2 or 4 is set. Null flags unbox to false, which picks the gray drawables and
 * shows the third indicator rather than the fourth.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.utils.ViewBindings;

public class ToggleBinding extends BooleanStateBinding {

    //region Variables
    private static final IncludedLayouts includes = null;
    /**
     * No id table: the five slots come only from views carrying binding tags, one for the root and
     * one per indicator.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Every bit set at creation, so the first check reports pending work.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final View firstIndicator;
    private final View secondIndicator;
    private final View thirdIndicator;
    private final View fourthIndicator;
    //endregion

    //region Constructor
    public ToggleBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four indicators at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIndicator = (View) bindings[1];
        // Each setTag(null) removes the binding tag the layout put on that view during mapping.
        this.firstIndicator.setTag(null);
        this.secondIndicator = (View) bindings[2];
        this.secondIndicator.setTag(null);
        this.thirdIndicator = (View) bindings[3];
        this.thirdIndicator.setTag(null);
        this.fourthIndicator = (View) bindings[4];
        this.fourthIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    //endregion

    //region BindingView override
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside both masks used in executeBindings (5 and 6), so one invalidateAll
            // refreshes backgrounds and visibility together.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-Boolean value throws ClassCastException; null is accepted and later treated as
        // false.
        if (106 == variableId) {
            setEnabled((Boolean) variable);
        } else if (119 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // The field is written before the bit, so the next executeBindings sees the new value.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        // requestRebind defers the work, so setting both flags in a row leads to one pass with
        // mask 3.
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock keep bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        Boolean visible = this.visible;
        // Mask 5 is bit 1 (enabled changed) or bit 4 (full rebind). Example: after construction
        // the mask is 4, so 4 & 5 is 4 and the backgrounds are computed.
        long enabledDirtyFlags = dirtyFlags & 5;
        boolean visibleVMIsTrueMIsVisibleBoolean = false;
        int secondIndicatorColor;
        Drawable thirdIndicatorBackground;
        Drawable fourthIndicatorBackground;
        Drawable firstIndicatorAndroidDrawableBackground;

        if (enabledDirtyFlags != 0) {
            // safeUnbox turns null into false, so an unset flag draws the disabled look.
            boolean enabledVMIsTrue = safeUnbox(enabled);
            if (enabledDirtyFlags != 0) {
                if (enabledVMIsTrue) {
                    dirtyFlags |= 1360;
                } else {
                    dirtyFlags |= 680;
                }
            }
            // getColorFromResource resolves the color through the view's context; the int is
            // turned into a drawable when applied below.
            secondIndicatorColor = getColorFromResource(this.secondIndicator, enabledVMIsTrue ? R.color.favorites_nights_badge : R.color.ticket_text_processed);
            Context context = this.thirdIndicator.getContext();
            // AppCompatResources loads the drawable through the view's context and also inflates
            // vector drawables on older platform versions.
            thirdIndicatorBackground = enabledVMIsTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_blue_circle_view) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_circle_view_gray);
            fourthIndicatorBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fourthIndicator.getContext(), enabledVMIsTrue ? R.drawable.bg_blue_circle_stroke : R.drawable.bg_circle_with_stroke_gray);
            if (enabledVMIsTrue) {
                firstIndicatorAndroidDrawableBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstIndicator.getContext(), R.drawable.bg_blue_circle_view);
            } else {
                firstIndicatorAndroidDrawableBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstIndicator.getContext(), R.drawable.bg_circle_view_gray);
            }
        } else {
            // These defaults are never applied, because the background setters below run only
            // under the same mask 5.
            thirdIndicatorBackground = null;
            secondIndicatorColor = 0;
            firstIndicatorAndroidDrawableBackground = null;
            fourthIndicatorBackground = null;
        }

        // Mask 6 is bit 2 (visible changed) or bit 4 (full rebind).
        long visibleDirtyFlags = 6 & dirtyFlags;
        boolean visibleVMIsTrue;
        if (visibleDirtyFlags != 0) {
            visibleVMIsTrue = safeUnbox(visible);
            // The third indicator gets the negated flag and the fourth the flag itself, so the two
            // always receive opposite values. Example: visible null unboxes to false, giving true
            // to the third and false to the fourth.
            visibleVMIsTrueMIsVisibleBoolean = safeUnbox(!visibleVMIsTrue);
        } else {
            visibleVMIsTrue = false;
        }
        // Same mask as enabledDirtyFlags, so the four values computed above are applied together.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstIndicator, firstIndicatorAndroidDrawableBackground);
            // The second indicator takes a plain color, wrapped by convertColorToDrawable, while
            // the other three take drawable resources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(secondIndicatorColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdIndicator, thirdIndicatorBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fourthIndicator, fourthIndicatorBackground);
        }
        if (visibleDirtyFlags != 0) {
            ViewBindings.setVisibleOrGone(this.thirdIndicator, visibleVMIsTrueMIsVisibleBoolean);
            ViewBindings.setVisibleOrGone(this.fourthIndicator, visibleVMIsTrue);
        }
    }

    //endregion
}
