/*
 * Binds one nullable Boolean to the backgrounds of three child views of a LinearLayout.
 * setSelected stores the value, sets dirty bit 0 and schedules a rebind; invalidateAll sets bit 1
 * instead. executeBindings later snapshots the flags and picks either the selected drawables and
 * color or the gray ones. Every flag access is synchronized on the binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;

public class CheckableCardBinding extends StateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;

    // bit 0: selected changed, bit 1: everything invalidated
    private long mDirtyFlags = -1;

    public CheckableCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 0 rather than adding to it, which is harmless
            // because executeBindings treats both bits alike through its 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // non-Boolean value for 106 throws ClassCastException, while null is accepted.
        if (106 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable Boolean Selected) {
        // The value is kept in the inherited enabled field, which executeBindings reads back as
        // the selection state.
        this.enabled = Selected;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setSelected that arrives mid-pass sets
            // bit 0 again for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selectedValue = enabled;
        long changedFlags = dirtyFlags & 0x3L;
        Drawable boundView3Drawable;
        Drawable boundView1Drawable;
        int boundView2Color;
        if (changedFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value shows the gray
            // variants.
            boolean isSelected = ViewDataBinding.safeUnbox(selectedValue);
            if (changedFlags != 0) {
                // 168 (binary 10101000) and 84 (binary 01010100) both leave bits 0 and 1 clear, so
                // this OR never changes the result of the 0x3 test below.
                dirtyFlags |= isSelected ? 168L : 84L;
            }
            boundView3Drawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), isSelected ? R.drawable.bg_circle_with_stroke : R.drawable.bg_circle_with_stroke_gray);
            boundView1Drawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), isSelected ? R.drawable.bg_circle_view : R.drawable.bg_circle_view_gray);
            boundView2Color = ViewDataBinding.getColorFromResource(this.mboundView2, isSelected ? R.color.car_price_title : R.color.favorites_image_background);
        } else {
            // These defaults are reached only when bits 0 and 1 are both clear, and in that case
            // the test below also skips the views, so they are never applied.
            boundView3Drawable = null;
            boundView2Color = 0;
            boundView1Drawable = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DrawableBindingAdapter.setBackground(this.mboundView1, boundView1Drawable);
            // The color becomes a color drawable before it is set as the background.
            DrawableBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(boundView2Color));
            DrawableBindingAdapter.setBackground(this.mboundView3, boundView3Drawable);
        }
    }

    private CheckableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
