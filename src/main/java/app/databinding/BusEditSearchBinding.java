/*
 * Binds a bus search editing dialog to two variables, a BusEditSearchDialogFragment and a
 * BusEditSearchViewModel held as searchForm, and drives an included date picker binding held in
 * dateSelectorView. executeBindings reads station, name and date values from searchForm and picks
 * hint and label texts from resources, depending on whether the origin and destination stations
 * are present. It pushes the date values into the included binding and then runs that binding's
 * pending work. Row and label taps and the submit button are routed through numbered ClickHandler
 * and ActionClickAdapter instances to onClick and onAction, which call the fragment or the view
 * model. The setters and the included binding's change notice set bits in mDirtyFlags under the
 * lock, and each pass takes and clears those bits.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ActionClickAdapter;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchDialogFragment;
import com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchViewModel;

public class BusEditSearchBinding extends BusEditSearchBinding2 implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 24 is the total slot count; the container in slot 10 includes layout_date_picker, whose own
    // binding takes slot 14 and is passed on as dateSelectorView.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(10, 
      new String[] {"layout_date_picker"},
      new int[] {14},
      new int[] {R.layout.layout_date_picker});
    // Slots 15 to 23 are views found by id; the root and the other views up to slot 13 are found
    // through their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.label_from, 15);
    sViewsWithIds.put(R.id.icon_view_2, 16);
    sViewsWithIds.put(R.id.layout_footer, 17);
    sViewsWithIds.put(R.id.card_return, 18);
    sViewsWithIds.put(R.id.card_options, 19);
    sViewsWithIds.put(R.id.card_departure, 20);
    sViewsWithIds.put(R.id.row_from, 21);
    sViewsWithIds.put(R.id.icon_to, 22);
    sViewsWithIds.put(R.id.icon_swap, 23);
  }
  // listeners
  private final View.OnClickListener mCallback3;
  /**
   * Source ids 1 to 4 belong to the click handlers and 5 to the submit action; executeBindings
   * attaches them, and onClick and onAction switch on them.
   */
  private final View.OnClickListener mCallback4;
  private final kotlin.jvm.functions.Function0 mAction5;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public BusEditSearchBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills all 24 slots, creating the included binding from what sIncludes describes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private BusEditSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for the included date selector binding. This Impl was written against other field
    // names of BusEditSearchBinding2; its views are mapped to the base's fields by constructor position.
    super(bindingComponent, root, 1
        , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (app.databinding.FlightInfoBinding3) bindings[14]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        );
    this.submitButton.setTag(null);
    this.contentLayout.setTag(null);
    // Registers the included binding so that its change notices reach onFieldChange as local field
    // 0.
    setContainedBinding(this.dateSelectorView);
    this.rowTo.setTag(null);
    this.optionsRow.setTag(null);
    this.layoutMain.setTag(null);
    this.labelTo.setTag(null);
    this.labelDate.setTag(null);
    this.labelPassengers.setTag(null);
    this.labelClass.setTag(null);
    this.labelTrip.setTag(null);
    this.labelFare.setTag(null);
    this.labelDuration.setTag(null);
    this.labelStops.setTag(null);
    this.iconInfo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new callback.ClickHandler(this, 3);
    mCallback4 = new callback.ClickHandler(this, 4);
    mAction5 = new callback.ActionClickAdapter(this, 5);
    mCallback1 = new callback.ClickHandler(this, 1);
    mCallback2 = new callback.ClickHandler(this, 2);
    // Starts with only bit 0x8 set, the bit for the full setup pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, because this class's bits cover only its own
    // views.
    dateSelectorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, since executeBindings runs it
    // through executeBindingsOn.
    if (dateSelectorView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Id 1 is the dialog fragment and 211 the search form, the same ids each setter passes to
      // notifyPropertyChanged; other ids return false.
      if (1 == variableId) {
        setDialogFragment((com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchDialogFragment) variable);
      }
      else if (211 == variableId) {
        setSearchForm((com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDialogFragment(BusEditSearchDialogFragment dialogFragment) {
    this.dialogFragment = dialogFragment;
    synchronized(this) {
      // Bit 0x2 is part of mask 0xa only, so a new fragment rebinds the iconInfo listener and the
      // fragment given to the date picker, and nothing that is read from searchForm.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setSearchForm(BusEditSearchViewModel searchForm) {
    this.searchForm = searchForm;
    synchronized(this) {
      // Bit 0x4 is part of mask 0xc only, so a new search form rereads every station, name and
      // date value.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The included date picker binding is the only observed field, in slot 0 as reserved by the
    // constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeDateSelectorView((app.databinding.FlightInfoBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDateSelectorView(app.databinding.FlightInfoBinding3 DateSelectorView, int fieldId) {
    // fieldId 0 means the whole included binding changed; bit 0x1 is in none of the masks in
    // executeBindings, so the pass it triggers only reaches executeBindingsOn at the end.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both bindings follow one lifecycle.
    dateSelectorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps changes made during the pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BusEditSearchDialogFragment dialogFragment = this.dialogFragment;
    BusEditSearchViewModel searchForm = this.searchForm;
    android.view.View.OnClickListener dialogFragmentOnClickListener = null;

    // 0xa is new fragment 0x2 or invalidation 0x8; with no fragment the listener stays null, and
    // iconInfo receives that null below.
    if ((dirtyFlags & 0xaL) != 0) {

        if (dialogFragment != null) {
          // read dialogFragment.onClickListener
          dialogFragmentOnClickListener = dialogFragment.getSwapClickListener();
        }
    }
    // 0xc is new search form 0x4 or invalidation 0x8; this value decides whether any searchForm
    // value is read and written.
    long searchFormFlags = dirtyFlags & 0xcL;
    boolean hasOriginStation = false;
    boolean hasDestinationStation;
    com.dornenex.model.entity.SearchedBusStation searchFormDestinationStation;
    com.dornenex.model.entity.SearchedBusStation searchFormOriginStation;
    java.lang.String searchFormDayOfMonth;
    java.lang.String searchFormOriginName;
    java.lang.String searchFormFormattedDate;
    java.lang.String searchFormDestinationName;
    java.lang.String searchFormDisplayDate;
    java.lang.String searchFormSelectedDate;
    java.lang.String destinationHint;
    java.lang.String originHint;

    if (searchFormFlags != 0) {

        if (searchForm != null) {
          // read searchForm.dayOfMonth
          searchFormDayOfMonth = searchForm.getDayOfMonth();
          // read searchForm.originName
          searchFormOriginName = searchForm.getOriginName();
          // read searchForm.formattedDate
          searchFormFormattedDate = searchForm.getFormattedDate();
          // read searchForm.destinationName
          searchFormDestinationName = searchForm.getDestinationName();
          // read searchForm.destinationStation
          searchFormDestinationStation = searchForm.getDestinationStation();
          // read searchForm.displayDate
          searchFormDisplayDate = searchForm.getDisplayDate();
          // read searchForm.selectedDate
          searchFormSelectedDate = searchForm.getSelectedDate();
          // read searchForm.originStation
          searchFormOriginStation = searchForm.getOriginStation();
        } else {
          // A null search form blanks every value, which leads below to placeholder labels and
          // please_select hints.
          searchFormOriginStation = null;
          searchFormDayOfMonth = null;
          searchFormOriginName = null;
          searchFormFormattedDate = null;
          searchFormDestinationName = null;
          searchFormDestinationStation = null;
          searchFormDisplayDate = null;
          searchFormSelectedDate = null;
        }
        hasDestinationStation = searchFormDestinationStation != null;
        boolean destinationStationMissing = searchFormDestinationStation == null;
        boolean originStationMissing = searchFormOriginStation == null;
        hasOriginStation = searchFormOriginStation != null;
        if (searchFormFlags != 0) {
          // With a destination station, bit 0x800 is set in the local copy; it is tested below
          // before the station's label is read.
          if (hasDestinationStation) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= destinationStationMissing ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= originStationMissing ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          // In the same way, 0x200 marks a present origin station and gates the reading of its
          // label.
          if (hasOriginStation) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        // Hints come from resources: a missing station gives please_select, and a present one
        // gives its destination or origin title.
        Resources resources = labelFare.getResources();
        destinationHint = destinationStationMissing ? resources.getString(R.string.please_select) : resources.getString(R.string.destination_title);
        originHint = labelPassengers.getResources().getString(originStationMissing ? R.string.please_select : R.string.origin_title);
    } else {
        hasDestinationStation = false;
        destinationHint = null;
        originHint = null;
        searchFormOriginStation = null;
        searchFormOriginName = null;
        searchFormFormattedDate = null;
        searchFormDestinationName = null;
        searchFormDisplayDate = null;
        searchFormSelectedDate = null;
        searchFormDayOfMonth = null;
        searchFormDestinationStation = null;
    }
    // Worked case: flags 0x4 with an origin but no destination set 0x200 and 0x400, so the origin
    // label comes from its station, while the destination label starts as null and is replaced by
    // the placeholder below.
    java.lang.String searchFormDestinationStationLabel = (dirtyFlags & 0x800L) != 0 && searchFormDestinationStation != null ? searchFormDestinationStation.getLabel() : null;
    java.lang.String searchFormOriginStationLabel = (dirtyFlags & 0x200L) != 0 && searchFormOriginStation != null ? searchFormOriginStation.getLabel() : null;
    // Labels are written only when searchForm was set or everything was invalidated; otherwise the
    // nulls here are never applied.
    boolean searchFormChanged = (dirtyFlags & 0xcL) != 0;
    if (searchFormChanged) {
        // stations without a value show a placeholder text
        if (!hasOriginStation) {
          searchFormOriginStationLabel = labelClass.getResources().getString(R.string.origin_subtitle_bus);
        }
        if (!hasDestinationStation) {
          searchFormDestinationStationLabel = labelTo.getResources().getString(R.string.origin_subtitle_bus);
        }
    } else {
        searchFormDestinationStationLabel = null;
        searchFormOriginStationLabel = null;
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.submitButton.setEnBtnClick(mAction5);
      // The date picker's note, count and selected state are fixed resource values, so they are
      // set only on the full pass.
      this.dateSelectorView.setNote(getRoot().getResources().getString(R.string.title_origin_date_simple));
      this.dateSelectorView.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_departure));
      this.dateSelectorView.setSelected(Boolean.TRUE);
      // Taps on rowTo open the departure picker, on optionsRow the landing picker, on
      // labelDuration they call triggerToday and on labelStops triggerTomorrow, through the source
      // ids handled in onClick.
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.rowTo, mCallback1);
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.optionsRow, mCallback2);
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.labelDuration, mCallback3);
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.labelStops, mCallback4);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // The fragment itself is handed to the date picker through setFare, and its swap listener is
      // attached to iconInfo.
      this.dateSelectorView.setFare(dialogFragment);
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.iconInfo, dialogFragmentOnClickListener);
    }
    if (searchFormChanged) {

      // The four date values go into the included binding's variables; they reach its views when
      // executeBindingsOn runs it below.
      this.dateSelectorView.setPrice(searchFormSelectedDate);
      this.dateSelectorView.setDate(searchFormDayOfMonth);
      this.dateSelectorView.setSubtitle(searchFormDisplayDate);
      this.dateSelectorView.setCode(searchFormFormattedDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTo, searchFormDestinationStationLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDate, searchFormDestinationName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPassengers, originHint);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelClass, searchFormOriginStationLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTrip, searchFormOriginName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFare, destinationHint);
    }
    // Runs the included binding after its variables were set above, so it binds in the same pass
    // as this one.
    executeBindingsOn(dateSelectorView);
  }
  // callback impls
  @Override
  public final kotlin.Unit onAction(int sourceId) {
    // Only mAction5 reaches here, so sourceId is not checked; a null fragment makes the submit tap
    // do nothing.
    BusEditSearchDialogFragment dialogFragment = this.dialogFragment;
    if (dialogFragment != null) {
      dialogFragment.submitSearch();
    }
    return null;
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
  BusEditSearchDialogFragment dialogFragment;
    // Each case reads its field at tap time, so the current fragment or form is used, and a null
    // one makes the tap do nothing.
    switch(sourceId) {
      case 2: {
        dialogFragment = this.dialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;

        dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        if (dialogFragmentJavaLangObjectNull) {

          dialogFragment.openLandingPicker();
        }
        break;
      }
      case 4: {
        BusEditSearchViewModel searchForm = this.searchForm;
        // searchForm != null
        boolean searchFormJavaLangObjectNull = false;

        searchFormJavaLangObjectNull = (searchForm) != (null);
        if (searchFormJavaLangObjectNull) {

          searchForm.triggerTomorrow();
        }
        break;
      }
      case 3: {
        BusEditSearchViewModel searchForm = this.searchForm;
        // searchForm != null
        boolean searchFormJavaLangObjectNull = false;

        searchFormJavaLangObjectNull = (searchForm) != (null);
        if (searchFormJavaLangObjectNull) {

          searchForm.triggerToday();
        }
        break;
      }
      case 1: {
        dialogFragment = this.dialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;

        dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        if (dialogFragmentJavaLangObjectNull) {

          dialogFragment.openDeparturePicker();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
