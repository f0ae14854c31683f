/*
 * Concrete binding that fills an icon and a title from a HotelSuitabilityViewModel. setViewModel
 * marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings swaps the mask to zero and, when
 * either bit is set, reads the subtitle and title from the model and pushes them into iconView and
 * titleText. The strings are read once per pass and not observed, so changes inside the model show
 * only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import hotel.searchresult.HotelSuitabilityViewModel;

public class WebContentBinding6 extends WebContentBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These IDs fill slots 3 to 7 of the bindings array. Slots 0 to 2 come from binding tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.bottomHelpLayout, 3);
        sViewsWithIds.put(R.id.messageLayout, 4);
        sViewsWithIds.put(R.id.messageScroll, 5);
        sViewsWithIds.put(R.id.messageWebView, 6);
        sViewsWithIds.put(R.id.closeBottomView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass. The constructor's
     * invalidateAll then sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WebContentBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots mapBindings returns, one for each index from 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WebContentBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.mikepenz.iconics.view.IconicsButton) bindings[7]
                , (android.widget.ScrollView) bindings[5]
                , (android.webkit.WebView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 test, so a full pass
            // re-reads the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass is given 0 local fields. There
        // is nothing to react to, and false is returned for any call.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 211 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (211 == variableId) {
            setViewModel((HotelSuitabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelSuitabilityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // field/ variable names
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        HotelSuitabilityViewModel viewModel = this.viewModel;

        // 0x3 covers both the view model bit and the invalidation bit. With a null model, both
        // strings stay null and are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle string is passed as the image source for iconView.
            app.binding.utils.ViewBindings.loadRoundedImageNoFallback(this.iconView, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
