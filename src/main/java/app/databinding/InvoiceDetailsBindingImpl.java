/*
 * Binding for an expandable invoice card that lets the user choose corporate or individual
 * invoicing through two included radio-button layouts. A long of dirty bits tracks what changed:
 * 0x1 and 0x2 the included bindings, 0x4 the invoice title LiveData, 0x8 the has-invoice LiveData,
 * 0x10 the view model and 0x20 a full rebind. Setters and LiveData callbacks set bits and request
 * a rebind; executeBindings then takes and clears the bits under the lock and updates only the
 * views whose mask matches. Click listeners route through ClickHandler ids to onClick, which calls
 * the view model's selection methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.hotel.reservation.InvoiceTypeSelector;
import com.google.android.material.textview.MaterialTextView;
import com.mikepenz.iconics.view.IconicsTextView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;

public class InvoiceDetailsBindingImpl extends ExpandableCardBinding2 implements ClickHandler.ClickCallback {
  /**
   * Describes the two included radio-button layouts inside view slot 1, so mapBindings can create
   * their nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array for views that have an id but no binding
   * expression.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x20.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final TextView mboundView2;

  private final View.OnClickListener onFirstClick;

  private final View.OnClickListener onSecondClick;

  private final View.OnClickListener onFourthClick;

  private final View.OnClickListener onThirdClick;

  static {
    // Eleven slots match the eleven-entry bindings array that mapBindings builds for this layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both includes use the same radio-button layout and land in slots 6 and 7 of the bindings
    // array.
    sIncludes.setIncludes(1, new String[] {"item_invoice_type_radio_button", "item_invoice_type_radio_button"}, new int[] {6, 7}, new int[] {R.layout.item_invoice_type_radio_button, R.layout.item_invoice_type_radio_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 8);
    sViewsWithIds.put(R.id.content_layout, 9);
    sViewsWithIds.put(R.id.toggleButton, 10);
  }

  public InvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns every tagged, included or id-mapped
    // view indexed by slot, which the private constructor then casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private InvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: the two included bindings and the two LiveData values, matching the ids
    // handled in onFieldChange.
    super(bindingComponent, root, 4
        , (CardView) bindings[0]
        , (RadioButtonBinding) bindings[7]
        , (EnExpandableLayout) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (ToggleButton) bindings[4]
        , (MaterialTextView) bindings[8]
        , (RadioButtonBinding) bindings[6]
        , (TextView) bindings[10]
        , (IconicsTextView) bindings[5]
        );
    this.card.setTag(null);
    // Registers the included binding as a child so its rebinds and lifecycle follow this one.
    setContainedBinding(this.headerContainer);
    this.contentLayout.setTag(null);
    this.toggleButton.setTag(null);
    // Slots 2 and 3 are views with binding expressions that the base class does not expose, so
    // they are kept here.
    this.mboundView0 = (LinearLayout) bindings[2];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[3];
    this.mboundView2.setTag(null);
    setContainedBinding(this.footerContainer);
    this.iconText.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    // listeners
    this.onFirstClick = new ClickHandler(this, 3);
    this.onSecondClick = new ClickHandler(this, 1);
    this.onFourthClick = new ClickHandler(this, 4);
    this.onThirdClick = new ClickHandler(this, 2);
    // Forces a complete first bind, including listeners and labels that are only set under the
    // 0x20 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x20 is needed, because every mask tested in executeBindings includes it.
        mDirtyFlags = 0x20L;
    }
    // Included bindings track their own dirty state, so they must be invalidated separately.
    this.footerContainer.invalidateAll();
    this.headerContainer.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either included binding still has unapplied changes.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.footerContainer.hasPendingBindings()) {
        return true;
    }
    if (this.headerContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerContainer.setLifecycleOwner(lifecycleOwner);
    this.headerContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used at registration; 2 and 3 are the LiveData slots passed to
    // updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onFirstRadioChanged((RadioButtonBinding) object, fieldId);
        case 1 :
            return onSecondRadioChanged((RadioButtonBinding) object, fieldId);
        case 2 :
            return onLabelChanged((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onExpandedChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onFirstRadioChanged(RadioButtonBinding ViewModel, int fieldId) {
    // fieldId 0 means the whole object changed; other property ids are ignored and reported as
    // unhandled.
    if (fieldId == 0) {
        synchronized(this) {
            // No mask in executeBindings tests 0x1 or 0x2; these bits only keep the binding
            // pending, while executeBindings always runs both included bindings.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else {
        return false;
    }
  }
  private boolean onSecondRadioChanged(RadioButtonBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    else {
        return false;
    }
  }
  private boolean onLabelChanged(MutableLiveData<String> ViewModel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else {
        return false;
    }
  }
  private boolean onExpandedChanged(MutableLiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    else {
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 211 is the variable id this binding accepts for its view model; any other id returns false
    // so the caller can try elsewhere.
    if (211 == variableId) {
        setViewModel((InvoiceTypeSelector) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(InvoiceTypeSelector Model) {
    this.mViewModel = Model;
    synchronized(this) {
        // 0x10 is in the 0x30, 0x34 and 0x38 masks, so a new view model refreshes the radios, the
        // title and the invoice visibility.
        mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding that the view-model property changed.
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means changes arriving during the bind set
    // fresh bits and trigger another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String ViewModelTitle = null;
    InvoiceTypeSelector ViewModel = mViewModel;
    boolean isNotCorporate = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasInvoiceGetValue = false;
    boolean hasInvoice0 = false;

    // 0x3c is the union of every bit that needs a value read from the view model.
    if ((dirtyFlags & 0x3cL) != 0) {
        // With a null view model isNotCorporate stays false, so hasInvoice0 becomes true and the
        // corporate radio is checked while the individual one is not.
        if ((dirtyFlags & 0x30L) != 0) {
            if (ViewModel != null) {
                // read viewModel.isNotCorporate()
                isNotCorporate = ViewModel.isNotCorporate();
            }
                // read !viewModel.isNotCorporate()
                hasInvoice0 = !isNotCorporate;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData viewModelInvoiceTitle = null;
            if (ViewModel != null) {
                // read viewModel.getInvoiceTitle()
                viewModelInvoiceTitle = ViewModel.getInvoiceTitle();
            }

            // Re-registering slot 2 drops the observer on any previous title LiveData and observes
            // the new one, so later title changes arrive as bit 0x4.
            updateLiveDataRegistration(2, viewModelInvoiceTitle);

            if (viewModelInvoiceTitle != null) {
                // read the current title
                ViewModelTitle = (String) viewModelInvoiceTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData viewModelHasInvoice = null;
            if (ViewModel != null) {
                // read viewModel.getHasInvoice()
                viewModelHasInvoice = ViewModel.getHasInvoice();
            }

            // Slot 3 follows the has-invoice LiveData the same way; its changes arrive as bit 0x8.
            updateLiveDataRegistration(3, viewModelHasInvoice);

                // read the unboxed current value of viewModel.getHasInvoice()
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasInvoiceGetValue = ViewDataBinding.safeUnbox(viewModelHasInvoice != null ? (Boolean) viewModelHasInvoice.getValue() : null);
        }
    }
    // Listeners and static labels are set only on a full rebind, since they never depend on the
    // view model.
    if ((dirtyFlags & 0x20L) != 0) {
        ThrottledClickListener.setThrottledClickListener(this.headerContainer.getRoot(), this.onThirdClick);
        // The corporate label and onThirdClick (id 2, selectCorporate) go on one included radio,
        // and the individual label with onSecondClick (id 1, selectPersonal) on the other.
        this.headerContainer.setLabel(getRoot().getResources().getString(R.string.corporate_lc));
        ThrottledClickListener.setThrottledClickListener(this.toggleButton, this.onFirstClick);
        ThrottledClickListener.setThrottledClickListener(this.footerContainer.getRoot(), this.onSecondClick);
        this.footerContainer.setLabel(getRoot().getResources().getString(R.string.individual_lc));
        ThrottledClickListener.setThrottledClickListener(this.iconText, this.onFourthClick);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The two radios always get opposite checked states, both derived from isNotCorporate.
        this.headerContainer.setChecked(hasInvoice0);
        this.footerContainer.setChecked(isNotCorporate);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // The invoice section gets false, and is passed to setVisibleOrGone as such, whenever the
        // has-invoice value is missing.
        ViewBindings.setVisibleOrGone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelHasInvoiceGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, ViewModelTitle);
    }
    // Runs any pending bindings of the included layouts after this binding's own updates.
    ViewDataBinding.executeBindingsOn(this.footerContainer);
    ViewDataBinding.executeBindingsOn(this.headerContainer);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Ids 3 (toggle button) and 4 (icon text) both reset the selection type; 1 selects personal
    // and 2 selects corporate.
    switch(sourceId) {
        case 3: {
            // localize variables for thread safety
            InvoiceTypeSelector viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.resetSelectionType();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            InvoiceTypeSelector viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.selectPersonal();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            InvoiceTypeSelector viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.resetSelectionType();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            InvoiceTypeSelector viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.selectCorporate();
            }
            break;
        }
    }
  }
}
