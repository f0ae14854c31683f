/*
 * Binds a form with two text inputs and a confirm button to a LoyaltyCardViewModel held as
 * presenter. executeBindings reads the presenter's selected-airline and card-number LiveData,
 * shows the airline's name alias in inputFirst and the card number in inputSecond, and observes
 * both LiveData as local fields 0 and 1 so that onFieldChange can mark them dirty. Text typed into
 * inputSecond flows back into the card number through textAttrChanged. Taps on inputFirst and on
 * the confirm button reach onClick and onAction, which call the presenter. Each change sets bits
 * in mDirtyFlags under the binding's lock and then requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ActionClickAdapter;
import callback.ClickHandler;

public class AirlineSearchBinding extends InputFormBinding5 implements ActionClickAdapter.ActionCallback, ClickHandler.ClickCallback {
  /**
   * No layout is included here, so no included binding needs to be built or managed.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views found by id instead of by binding tag, mapped to slots 4 to 8 of the array that
   * mapBindings fills; slots 0 to 3 are the tagged views.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fragment_add_mile_card_view4, 4);
    sViewsWithIds.put(R.id.fragment_add_mile_card_view5, 5);
    sViewsWithIds.put(R.id.fragment_add_mile_card_view6, 6);
    sViewsWithIds.put(R.id.fragment_add_mile_card_view7, 7);
    sViewsWithIds.put(R.id.fragment_add_mile_card_view8, 8);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final kotlin.jvm.functions.Function0 mAction2;
  /**
   * Both listeners forward to this binding: the action with source id 2 ends in onAction and the
   * click with source id 1 ends in onClick.
   */
  private final View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on every edit of inputSecond once the first pass has installed the watcher; it copies
    // the view's text into presenter.cardNumber and does nothing if the presenter or its LiveData
    // is null.
    @Override
    public void onChange() {
      // Inverse of presenter.cardNumber.getValue()
      java.lang.String textsetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputSecond);
      // presenter.cardNumber != null
      boolean presenterCardNumberJavaLangObjectNull = false;
      // presenter
      app.passenger.details.LoyaltyCardViewModel presenter = getPresenter();
      // presenter.cardNumber
      androidx.lifecycle.MutableLiveData<java.lang.String> presenterCardNumber = null;
      // presenter != null
      boolean presenterJavaLangObjectNull = false;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {

        presenterCardNumber = presenter.getCardNumber();

        presenterCardNumberJavaLangObjectNull = (presenterCardNumber) != (null);
        if (presenterCardNumberJavaLangObjectNull) {

          // With a lifecycle owner set, this update reaches onChangePresenterCardNumber, sets bit
          // 0x2 and writes the same text back; TextViewBindingAdapter.setText leaves a view alone
          // when the text is unchanged, which ends that round trip.
          presenterCardNumber.setValue(textsetValue);
        }
      }
    }
  };

  public AirlineSearchBinding(DataBindingComponent bindingComponent, View root) {
    // 9 is the total number of bound views, slots 0 to 8, that mapBindings collects from root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AirlineSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observable local fields, matching the two slots used by
    // updateLiveDataRegistration and handled in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[3]
        , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[2]
        , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views, leaving the
    // tags free for other uses.
    this.confirmButton.setTag(null);
    this.inputSecond.setTag(null);
    this.inputFirst.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on root so that it can be looked up later from the view.
    setRootTag(root);
    // listeners
    mAction2 = new callback.ActionClickAdapter(this, 2);
    mCallback1 = new callback.ClickHandler(this, 1);
    // Runs after the field initializers, so the all-ones start value of mDirtyFlags is already
    // replaced here by the 0x8 that invalidateAll sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x8 is set, but it is part of both masks 0xd and 0xe in executeBindings, so one
      // pass installs the listeners and rereads both LiveData values; for example 0x8 & 0xd = 0x8,
      // which is non-zero.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed; the check uses the same lock as the setters.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 211 is the id that setPresenter also passes to notifyPropertyChanged; any other id is
      // refused with false, so the caller can tell the variable was not taken.
      if (211 == variableId) {
        setPresenter((app.passenger.details.LoyaltyCardViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(app.passenger.details.LoyaltyCardViewModel presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x4 lies in both masks 0xd and 0xe, so a new presenter rereads the airline and the
      // card number, but it skips the one-time listener setup kept under 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the selected-airline LiveData and 1 is the card-number LiveData, matching
    // the slots given to updateLiveDataRegistration; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterSelectedAirline((androidx.lifecycle.MutableLiveData<com.dornenex.model.entity.flights.Airlines>) object, fieldId);
      case 1 :
        return onChangePresenterCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterSelectedAirline(androidx.lifecycle.MutableLiveData<com.dornenex.model.entity.flights.Airlines> PresenterSelectedAirline, int fieldId) {
    // Only fieldId 0, the whole-value notice that a LiveData sends, marks bit 0x1; returning true
    // asks the framework to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterCardNumber, int fieldId) {
    // Same rule as for the airline, but the bit is 0x2, which only the card-number mask 0xe
    // includes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen under one lock, so a change that arrives while views are
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.passenger.details.LoyaltyCardViewModel presenter = getPresenter();
    androidx.lifecycle.LiveData<java.lang.String> presenterCardNumber = null;
    androidx.lifecycle.LiveData<com.dornenex.model.entity.flights.Airlines> presenterSelectedAirline = null;
    java.lang.String presenterCardNumberGetValue = null;
    com.dornenex.model.entity.flights.Airlines presenterSelectedAirlineGetValue = null;
    java.lang.String presenterSelectedAirlineGetValueNameAlias = null;

    // 0xf covers all four bits this class sets, so any pending work enters the read phase.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is airline change 0x1, new presenter 0x4 or full invalidation 0x8; a card-number
        // change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                  // read presenter.selectedAirline
                  presenterSelectedAirline = presenter.getAirlines();
                }
                // Called even when presenterSelectedAirline is null, so the observer moves off any
                // earlier presenter's LiveData and onto the current one, or onto nothing.
                updateLiveDataRegistration(0, presenterSelectedAirline);

                if (presenterSelectedAirline != null) {
                  // read presenter.selectedAirline.getValue()
                  presenterSelectedAirlineGetValue = presenterSelectedAirline.getValue();
                }

                // A missing presenter, LiveData or value leaves the alias null, which clears
                // inputFirst below.
                if (presenterSelectedAirlineGetValue != null) {
                  // read presenter.selectedAirline.getValue().nameAlias
                  presenterSelectedAirlineGetValueNameAlias = presenterSelectedAirlineGetValue.getNameAlias();
                }
        }
        // 0xe is card-number change 0x2, new presenter 0x4 or invalidation 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (presenter != null) {
                  // read presenter.cardNumber
                  presenterCardNumber = presenter.getCardNumber();
                }
                updateLiveDataRegistration(1, presenterCardNumber);

                if (presenterCardNumber != null) {
                  // read presenter.cardNumber.getValue()
                  presenterCardNumberGetValue = presenterCardNumber.getValue();
                }
        }
    }
    // Only a full invalidation installs the listeners and the watcher; later presenter swaps keep
    // them, because the callbacks read getPresenter at the moment of the tap.
    if ((dirtyFlags & 0x8L) != 0) {

      this.confirmButton.setEnBtnClick(mAction2);
      // No before, on or after callbacks are given, so textAttrChanged alone hears about each
      // edit.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, textAttrChanged);
      // Taps on inputFirst go through ThrottledClickListener to onClick with source id 1.
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.inputFirst, mCallback1);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSecond, presenterCardNumberGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirst, presenterSelectedAirlineGetValueNameAlias);
    }
  }
  // callback impls
  @Override
  public final kotlin.Unit onAction(int sourceId) {
    // sourceId is not checked because mAction2 is the only action source; the presenter is read at
    // tap time, so a null presenter makes the tap do nothing.
    app.passenger.details.LoyaltyCardViewModel presenter = getPresenter();
    if (presenter != null) {
      presenter.confirm();
    }
    return null;
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // mCallback1 is the only click source, so sourceId is ignored here as well.
    app.passenger.details.LoyaltyCardViewModel presenter = getPresenter();
    if (presenter != null) {
      presenter.onAirlineClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
