/*
 * Data binding for a list item that shows a date, a time and a price label from a single
 * NearDateItem view model. Two flags from the model control styling: isDiscounted picks the
 * background, and isCheapest picks the text colours and whether the status icon or the price text
 * is visible. setViewModel marks bit 0x1 dirty and invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags under a lock, reads the model once, and writes all five views
 * whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding avec status bicolore
 */
public class ItemStatusBinding extends ConstraintTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the five slots from tagged views only: slot 0 is the
        // root, 1–3 are the text views and 4 is the status icon.
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView statusIcon;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. The constructor's
     * call to invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find the views once they are stored in fields; setRootTag then
        // ties the root to this binding.
        this.constraintLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 211 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false. A value of another type throws ClassCastException at the cast.
        if (211 == variableId) {
            setViewModel((app.bus.ui.NearDateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.bus.ui.NearDateItem ViewModel) {
        // The model is stored before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new value.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setViewModel call made during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.bus.ui.NearDateItem viewModel = this.viewModel;
        // viewModel.isCheapest
        boolean viewModelIsCheapest = false;
        // viewModel.isDiscounted
        boolean viewModelIsDiscounted = false;
        // viewModel.formattedTime
        String viewModelFormattedTime = null;
        // viewModel.priceLabel
        String viewModelPriceLabel = null;
        // viewModel.formattedDate
        String viewModelFormattedDate = null;
        // background of constraintLayout, chosen by viewModel.isDiscounted
        Drawable constraintLayoutBackground = null;
        // text colors of textView and textView2, chosen by viewModel.isCheapest
        int textViewColor = 0;
        int textView2Color = 0;
        // viewModel.isCheapest ? View.GONE : View.VISIBLE
        int viewModelIsCheapestGoneViewVISIBLE = 0;
        // viewModel.isCheapest ? View.VISIBLE : View.GONE
        int viewModelIsCheapestVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every value keeps its default: both flags are false and all texts
            // are null. The texts are cleared, the background becomes bg_stroke_gray, the icon is
            // visible and the price text is gone.
            if (viewModel != null) {
                // read viewModel.isDiscounted
                viewModelIsDiscounted = viewModel.isDiscounted();
                // read viewModel.formattedTime
                viewModelFormattedTime = viewModel.getFormattedTime();
                // read viewModel.priceLabel
                viewModelPriceLabel = viewModel.getPriceLabel();
                // read viewModel.formattedDate
                viewModelFormattedDate = viewModel.getFormattedDate();
                // read viewModel.isCheapest
                viewModelIsCheapest = viewModel.isCheapest();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsDiscounted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsCheapest) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: isDiscounted true with isCheapest false gives bg_green_rounded_border, both
            // texts coloured m3_sys_color_light_on_error_container, the icon VISIBLE and thirdText
            // GONE. With isCheapest true the two visibilities swap and both texts use
            // ticket_header_active.
            constraintLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.constraintLayout.getContext(), ((viewModelIsDiscounted) ? (R.drawable.bg_green_rounded_border) : (R.drawable.bg_stroke_gray)));
            // getColorFromResource resolves the colour through the given view's context.
            textView2Color = ((viewModelIsCheapest) ? (getColorFromResource(this.secondText, R.color.ticket_header_active)) : (getColorFromResource(this.secondText, R.color.m3_sys_color_light_on_error_container)));
            viewModelIsCheapestVISIBLEViewGONE = ((viewModelIsCheapest) ? (View.VISIBLE) : (View.GONE));
            textViewColor = ((viewModelIsCheapest) ? (getColorFromResource(this.firstText, R.color.ticket_header_active)) : (getColorFromResource(this.firstText, R.color.m3_sys_color_light_on_error_container)));
            viewModelIsCheapestGoneViewVISIBLE = ((viewModelIsCheapest) ? (View.GONE) : (View.VISIBLE));
        }
        // All five views are written together whenever either bit was set, because every value
        // comes from the same single model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, constraintLayoutBackground);
            this.statusIcon.setVisibility(viewModelIsCheapestGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelFormattedDate);
            this.firstText.setTextColor(textViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelFormattedTime);
            this.secondText.setTextColor(textView2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelPriceLabel);
            this.thirdText.setVisibility(viewModelIsCheapestVISIBLEViewGONE);
        }
    }
}
