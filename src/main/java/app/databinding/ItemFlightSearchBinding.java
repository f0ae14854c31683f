/*
 * Concrete data binding for a LinearLayout root holding a radio group with three included option
 * layouts, an icon and a confirm button. Three variables (index, flight and search state) arrive
 * through setVariable or their setters, and each setter records a dirty bit and requests a rebind.
 * executeBindings forwards only the changed variables to the option bindings, then lets each
 * option run its own pending bindings. The options are also observed as local fields, so their
 * change notifications set dirty bits here too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import checkout.FlightPassengersViewModel;
import com.dornenex.model.entity.flights.FlightsPlaceholder;

public class ItemFlightSearchBinding extends FilterOptionsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout root;

  /**
   * Bits: 0x1 second option, 0x2 third option, 0x4 first option, 0x8 index, 0x10 flight, 0x20
   * search state, 0x40 full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // Seven slots: 0 root, 1 radio group, 2 and 3 the support option includes, 4 the opportunity
    // include, 5 icon, 6 confirm button. Each include is declared on its parent slot, 0 or 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"list_item_flight_priority_opportunity"}, new int[] {4}, new int[] {R.layout.list_item_flight_priority_opportunity});
    sIncludes.setIncludes(1, new String[] {"list_item_flight_standard_support", "list_item_flight_priority_support"}, new int[] {2,3}, new int[] {R.layout.list_item_flight_standard_support, R.layout.list_item_flight_priority_support});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view_8, 5);
    sViewsWithIds.put(R.id.confirm_button_2, 6);
  }

  public ItemFlightSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemFlightSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 3 because the three option bindings are observed, as ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3, (Button) bindings[6], (ImageView) bindings[5], (PassengerBinding) bindings[3], (PassengerBinding2) bindings[2], (FareCheckBinding) bindings[4], (RadioGroup) bindings[1]);
    setContainedBinding(this.firstOption);
    setContainedBinding(this.secondOption);
    setContainedBinding(this.thirdOption);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.optionGroup.setTag(null);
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
    if (secondOption.hasPendingBindings()) {
        return true;
    }
    if (firstOption.hasPendingBindings()) {
        return true;
    }
    if (thirdOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites any pending bits with the full-rebind bit 0x40, so every branch of
        // executeBindings runs next time; all three options are then invalidated as well.
        mDirtyFlags = 64;
    }
    secondOption.invalidateAll();
    firstOption.invalidateAll();
    thirdOption.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    secondOption.setLifecycleOwner(lifecycleOwner);
    firstOption.setLifecycleOwner(lifecycleOwner);
    thirdOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (164 == variableId) {
        setIndex((Integer) variable);
      }
      else if (211 == variableId) {
        setFlight((FlightsPlaceholder) variable);
      }
      else if (158 == variableId) {
        setSearchState((FlightPassengersViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSecondOptionChanged((PassengerBinding2) object, fieldId);
      case 1 :
        return onThirdOptionChanged((FareCheckBinding) object, fieldId);
      case 2 :
        return onFirstOptionChanged((PassengerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onSecondOptionChanged(PassengerBinding2 secondOption, int fieldId) {
    // Only field id 0 marks this binding dirty; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onThirdOptionChanged(FareCheckBinding thirdOption, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onFirstOptionChanged(PassengerBinding firstOption, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public void setSearchState(@Nullable FlightPassengersViewModel searchState) {
    searchModel = searchState;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }
  public void setIndex(@Nullable Integer index) {
    selectedIndex = index;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }
  public void setFlight(@Nullable FlightsPlaceholder flight) {
    flightModel = flight;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer index = selectedIndex;
    FlightsPlaceholder flight = flightModel;
    FlightPassengersViewModel searchState = searchModel;

    // Mask 0x60 means search state or full rebind. For example, after only setFlight the flags are
    // 0x10: this branch is skipped, the 0x50 branch passes the flight to all three options, and
    // the 0x48 branch is skipped.
    if ((dirtyFlags & 0x60L) != 0) {
      this.firstOption.setModel(searchState);
      this.secondOption.setPassenger(searchState);
      this.thirdOption.setFare(searchState);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.firstOption.setFlightInfo(flight);
      this.secondOption.setFlight(flight);
      this.thirdOption.setFlight(flight);
    }
    // The third option takes no index, so only the first two receive it.
    if ((dirtyFlags & 0x48L) != 0) {
      this.firstOption.setIndex(index);
      this.secondOption.setCount(index);
    }
    // Runs even when only option bits 0x1 to 0x4 were set, since those bits match none of the
    // masks above.
    executeBindingsOn(secondOption);
    executeBindingsOn(firstOption);
    executeBindingsOn(thirdOption);
  }
}
