/*
 * Bus loading screen binding backed by a SearchBusResultViewModel. The constructor maps the layout
 * into twenty slots, hands seventeen views to the parent and keeps the root frame and two text
 * views in its own fields. setViewModel sets dirty bit 1 and invalidateAll sets bit 2. When the
 * snapshot meets mask 3, executeBindings reads six values from the model and writes them to one
 * image and five text views. The model's getters are read only in that pass, so a later change
 * inside the model appears only after one of those bits is set again.
 */
package app.databinding;

import com.pelrilio.android.dornenex.R;

/**
 * Binding for fragment_bus_loading (the bus loading screen). It fills departure and arrival terminal texts, the departure
 * date and an image from the bus search result view model.
 */
public class TripSummaryBinding2 extends ProgressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 7 to 19 come from this table, including one id from the Material library's R class.
     * Slots 0 to 6 are the root and the six views with binding expressions.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.google.android.material.R.id.container, 7);
        viewsWithIds.put(R.id.indicator_depart, 8);
        viewsWithIds.put(R.id.msSeat, 9);
        viewsWithIds.put(R.id.progressContainer2, 10);
        viewsWithIds.put(R.id.ivProgress, 11);
        viewsWithIds.put(R.id.tvProgressText, 12);
        viewsWithIds.put(R.id.tvPrice, 13);
        viewsWithIds.put(R.id.tvDiscount, 14);
        viewsWithIds.put(R.id.tvDepartTime, 15);
        viewsWithIds.put(R.id.tvArrivalTime, 16);
        viewsWithIds.put(R.id.helperOne, 17);
        viewsWithIds.put(R.id.informationWrapper, 18);
        viewsWithIds.put(R.id.indicator_arrival, 19);
    }
    // views
    private final android.widget.FrameLayout rootLayout7;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    private final androidx.appcompat.widget.AppCompatTextView detailText;

    private long dirtyFlags = -1L;
    /** Passes the binding component to the parent, sets the root view, and sets all variable and view id info. */
    public TripSummaryBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Uses twenty slots: the root, six bound views and thirteen id-only views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private TripSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (com.pelrilio.android.dornenex.ui.views.DorneNexProgressView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Each bound view's inflation tag is cleared once its reference is available.
        this.ivSecond.setTag(null);
        this.rootLayout7 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout7.setTag(null);
        // The two name text views are not passed to the parent, so they are cast here from slots 3
        // and 5.
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.detailText.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidate bit. Together with setViewModel's bit 1, it forms
                // mask 3.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 211 is accepted, and any other id returns false. A value that is not a
        // SearchBusResultViewModel throws ClassCastException.
        if (211 == variableId) {
            setViewModel((app.bus.search3.SearchBusResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.bus.search3.SearchBusResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a setViewModel call during the pass raises
        // bit 1 again instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.bus.search3.SearchBusResultViewModel viewModel = mViewModel;
        java.lang.String ViewModelDepartureDate = null;
        java.lang.String ViewModelDepartureTerminal = null;
        java.lang.String ViewModelDepartureTerminalName = null;
        java.lang.String busTerminalFirst = null;
        java.lang.String ViewModelArrivalTerminal = null;
        java.lang.String ViewModelArrivalTerminalName = null;

        // Example: setViewModel(model) leaves snapshot 1, and 1 & 3 is non-zero, so all six
        // getters are read once. A pass with snapshot 0 skips both blocks.
        if ((dirtyFlags & 3) != 0) {



                // A null model leaves every value null, and those nulls still reach the image
                // loader and all five text views below.
                if (viewModel != null) {
                    // read viewModel.getFormattedDate()
                    ViewModelDepartureDate = viewModel.getFormattedDate();
                    // read viewModel.getOriginCity()
                    ViewModelDepartureTerminal = viewModel.getOriginCity();
                    // read viewModel.getOriginName()
                    ViewModelDepartureTerminalName = viewModel.getOriginName();
                    // read viewModel.getBannerUrl()
                    busTerminalFirst = viewModel.getBannerUrl();
                    // read viewModel.getDestinationCity()
                    ViewModelArrivalTerminal = viewModel.getDestinationCity();
                    // read viewModel.getDestinationName()
                    ViewModelArrivalTerminalName = viewModel.getDestinationName();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // The banner URL goes to ivSecond. titleText shows the origin name and detailText the
            // destination name. tvFirst gets the formatted date, tvSecond the destination city and
            // tvThird the origin city.
            app.binding.utils.ViewBindings.loadRoundedImage(this.ivSecond, busTerminalFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelDepartureTerminalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, ViewModelArrivalTerminalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, ViewModelDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, ViewModelArrivalTerminal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, ViewModelDepartureTerminal);
        }
    }
}
