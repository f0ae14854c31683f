/*
 * Binds a search-filter layout to two variables: a SearchViewModel that supplies label texts, a
 * direction icon and a tip icon, and a BradaRoFragment that supplies the e-mail text and campaign
 * visibility and receives user input. Setters record which variable changed as bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Text edits, checkbox and switch changes and action-button clicks
 * flow back through the inverse text listener and the handler callbacks, which forward them to the
 * fragment when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import callback.CheckHandler;
import callback.ClickHandler;

/**
 * Implements both handler callback interfaces so one binding instance can be the target of the
 * click handler and both check handlers, which pass a source id to tell them apart.
 */
public class SearchFilterBinding3 extends AccountFormBinding implements ClickHandler.ClickCallback, CheckHandler.ChangeHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdsByResource = new SparseIntArray();

    // layout ids mapped to their binding indices
    static {
        // These views have ids but no bound expressions; indices 13 to 17 are the slots of the
        // bindings array that the private constructor reads for them.
        viewIdsByResource.put(R.id.share_view, 13);
        viewIdsByResource.put(2131366103, 14);
        viewIdsByResource.put(R.id.web_action, 15);
        viewIdsByResource.put(R.id.footer_view, 16);
        viewIdsByResource.put(R.id.bottom_divider_2, 17);
    }

    /**
     * Inverse binding for the email input: each text change reads the current text and writes it
     * back through setUserEmail, so the fragment's value follows what the user types. It is
     * attached to the input only in a pass where bit 0x4 is set.
     */
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserEmail()
            //         is viewModel.setUserEmail(String)
            java.lang.String textViewModelUserEmailString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel
            app.bradaro.BradaRoFragment viewModel = SearchFilterBinding3.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // While no fragment is bound, nothing is written and the typed text stays only in the
            // view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setUserEmail(textViewModelUserEmailString);
            }
        }
    };

    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Created in the constructor with source ids 1 and 2, which onCheckedChanged uses to route a
     * change to setFlexibleDates or setCampaignChecked.
     */
    private final CompoundButton.OnCheckedChangeListener firstCheckListener;
    private final CompoundButton.OnCheckedChangeListener secondCheckListener;
    // callback impls
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean checked) {
        // localize variables for thread safety
        // viewModel
        app.bradaro.BradaRoFragment viewModel = this.viewModel;


        // Id 2 comes from secondCheckListener on toggleSwitch and id 1 from firstCheckListener on
        // checkBox, as attached in executeBindings; any other id is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setCampaignChecked(checked);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.setFlexibleDates(checked);
                }
                break;
            }
        }
    }
    /**
     * Only the action button's handler, id 3, targets this method, so sourceId is not inspected;
     * clicks are dropped while no fragment is bound.
     */
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        app.bradaro.BradaRoFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.createBradaRo();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings collects 18 views, indices 0 to 17, from root, using viewIdsByResource for the
     * unbound ones, and the private constructor unpacks that array into the base class fields.
     */
    public SearchFilterBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdsByResource));
    }
    private SearchFilterBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange returning false: no observable fields are tracked by this
        // binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        // Bound views at indices 0 to 12 have their tags cleared once mapBindings has located
        // them.
        this.container.setTag(null);
        this.input.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstIcon.setTag(null);
        this.checkBox.setTag(null);
        this.actionButton.setTag(null);
        this.toggleSwitch.setTag(null);
        this.inputLayout.setTag(null);
        this.errorLabel.setTag(null);
        this.tipLabel.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 3);
        firstCheckListener = new CheckHandler(this, 1);
        secondCheckListener = new CheckHandler(this, 2);
        // The listeners are created before invalidateAll so the pass it requests, which attaches
        // them under bit 0x4, finds them non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing any pending bits; 0x4 falls inside both the 0x5 and
                // 0x6 masks, so every section of executeBindings runs. Example: 0x4 & 0x5 = 0x4
                // and 0x4 & 0x6 = 0x4, both non-zero.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, counts as pending work until
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }




    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the variable ids also passed to notifyPropertyChanged in the two
        // setters; any other id returns false so the caller knows the variable does not belong to
        // this layout.
        if (182 == variableId) {
            setSearchViewModel((com.pelrilio.android.dornenex.features.search.SearchViewModel) variable);
        }
        else if (1 == variableId) {
            setCallbacks((app.bradaro.BradaRoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x2 so the next pass refreshes only the email text and the
     * input layout visibility.
     */
    public void setCallbacks(@androidx.annotation.Nullable app.bradaro.BradaRoFragment Callbacks) {
        this.viewModel = Callbacks;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the model and marks bit 0x1, which the 0x5 sections test, so the next pass refreshes
     * the labels and icons.
     */
    public void setSearchViewModel(@androidx.annotation.Nullable com.pelrilio.android.dornenex.features.search.SearchViewModel SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        boolean inputLayoutShown = false;
        java.lang.String viewModelPassengerCount = null;
        boolean viewModelIsReturnDateEmpty = false;
        java.lang.String viewModelArrivalLabel = null;
        java.lang.String viewModelFlightClassLabel = null;
        java.lang.String viewModelUserEmail = null;
        java.lang.String viewModelRouteDateLabel = null;
        java.lang.String viewModelDepartureLabel = null;
        java.lang.String viewModelTodayLabel = null;
        int viewModelEmptyIconRes = 0;
        android.graphics.drawable.Drawable viewIconTransactionsFayaDrawable = null;
        boolean viewModelIsCampaignVisible = false;
        // localize variables for thread safety
        app.bradaro.BradaRoFragment viewModel = this.viewModel;
        com.pelrilio.android.dornenex.features.search.SearchViewModel searchModel = this.searchViewModel;

        // Reads each SearchViewModel value once; with a null model they keep the defaults above:
        // null texts, false and 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // searchModel != null
            boolean searchModelJavaLangObjectNull = false;

            searchModelJavaLangObjectNull = (searchModel) != (null);
            if (searchModelJavaLangObjectNull) {




                viewModelTodayLabel = searchModel.getTodayLabel();
                viewModelRouteDateLabel = searchModel.getRouteDateLabel();
                viewModelArrivalLabel = searchModel.getArrivalLabel();
                viewModelIsReturnDateEmpty = searchModel.isReturnDateEmpty();
                viewModelDepartureLabel = searchModel.getDepartureLabel();
                viewModelFlightClassLabel = searchModel.getFlightClassLabel();
                viewModelEmptyIconRes = searchModel.getEmptyIconRes();
                viewModelPassengerCount = searchModel.getPassengerCount();
            }
        // Records the chosen case in bit 0x10 for an empty return date or 0x8 for a set one.
        if ((dirtyFlags & 0x5L) != 0) {
            if(viewModelIsReturnDateEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // An empty return date selects the one-way icon, otherwise the compare-arrows icon; a
            // null model gives false here and so the compare-arrows icon.
            viewIconTransactionsFayaDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstIcon.getContext(), viewModelIsReturnDateEmpty ? R.drawable.ic_icon_return_icon_oneway : R.drawable.compare_arrows_24px);
        }
        // With no fragment, campaign visibility stays false, so the input layout is shown and the
        // email text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsCampaignVisible = viewModel.getCampaignVisible();
                viewModelUserEmail = viewModel.getUserEmail();
            }
            // the input layout is shown while the campaign is not visible
            inputLayoutShown = !viewModelIsCampaignVisible;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelUserEmail);
            ViewBindings.setShownOrHidden(this.inputLayout, inputLayoutShown);
        }
        // Neither setter sets bit 0x4, so the text watcher and the three listeners are attached
        // only on a full rebind, not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, firstCheckListener, null);
            ThrottledClickListener.setThrottledClickListener(this.actionButton, clickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, secondCheckListener, null);
        }
        // The labels, the direction icon and the tip label's left icon are refreshed only when the
        // search model changed or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelRouteDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelDepartureLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelArrivalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, viewModelFlightClassLabel);
            ViewBindings.setImageDrawableSafe(this.firstIcon, viewIconTransactionsFayaDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorLabel, viewModelTodayLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipLabel, viewModelPassengerCount);
            // viewModelEmptyIconRes is 0 when no search model is bound.
            ViewBindings.setLeftIconRes(this.tipLabel, viewModelEmptyIconRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
