/*
 * Binds the reservation-result layout to the views of LottieToolbarBinding. mapBindings fills an
 * 11-slot array, with the root at slot 0 and ten views found through the id table, and the
 * constructor passes slots 1 to 10 to the base in that order. Two dirty bits track state: 0x1 for
 * content and 0x2 for a full invalidate. setContent and invalidateAll set them and request a
 * rebind, and executeBindings only clears them, so binding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.reservation.ReservationFormViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

/**
 * Binding for layout activity_reservation_result: the views of LottieToolbarBinding found by id; variables content are stored and mark the binding dirty, no binding expression of the layout is known.
 */
public class ToolbarLayoutBinding2 extends LottieToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot, and that slot number is also its argument position in the super
        // call below, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.vector_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.lottie_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.date_text, 9);
        sViewsWithIds.put(R.id.total_text, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Every bit starts set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (IconicsButton) bindings[2]
            , (VectorDrawableTextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (Toolbar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them, so only 0x2 remains, whatever
                // setContent marked before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((ReservationFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable ReservationFormViewModel content) {
        this.mContent = content;
        synchronized(this) {
            // For example, setContent after invalidateAll leaves the flags at 0x3, and
            // executeBindings then resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
