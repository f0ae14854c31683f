/*
 * Binds a BaggageViewModel to a screen with one included fare card. It observes four LiveData
 * values from the model, records what changed as bits in mDirtyFlags, and on each rebind pushes
 * only the affected texts, image and fare-card properties. Setters and change callbacks set bits
 * under the object lock and request a rebind. executeBindings takes and clears the bits, reads the
 * model, re-registers its observers, writes the views, and last runs the fare card's own pending
 * bindings. Bits 0x1, 0x2, 0x8 and 0x10 belong to the observers at local slots 0, 1, 3 and 4, 0x4
 * to the fare card, 0x20 to the model and 0x40 to a full refresh.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.flight.baggage.BaggageViewModel;

import com.dornenex.model.entity.flights.Airlines;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class FlightResultBindingImpl extends SettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills a 15-slot array. Slot 0 is the root, 1–4 are views carrying binding tags,
    // 5 is the fare card included from view_bottom_price_no_arrow, and 6–14 are the plain id'd
    // views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[]{"view_bottom_price_no_arrow"}, new int[]{5}, new int[]{R.layout.view_bottom_price_no_arrow});
    // These views have an id but no expression. Each number is the slot the constructor casts that
    // view from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout_2, 6);
    sViewsWithIds.put(R.id.second_text, 7);
    sViewsWithIds.put(R.id.avatar_image, 8);
    sViewsWithIds.put(R.id.section_two, 9);
    sViewsWithIds.put(R.id.section_one, 10);
    sViewsWithIds.put(R.id.section_three, 11);
    sViewsWithIds.put(R.id.footer_layout_2, 12);
    sViewsWithIds.put(R.id.notification_switch, 13);
    sViewsWithIds.put(R.id.item_list_2, 14);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so a binding is pending even before the constructor's invalidateAll
   * narrows it to 0x40.
   */
  private long mDirtyFlags = -1;

  public FlightResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FlightResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots this binding tracks, matching cases 0–4 in
    // onFieldChange. The views are cast from their mapped slots in the order the base constructor
    // takes them.
    super(bindingComponent, root, 5
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (SwitchMaterial) bindings[13]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[11]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (FareCardBinding) bindings[5]
    );
    // Clears the binding tags that mapBindings used to locate these views, now that each one is
    // resolved.
    this.statusText.setTag(null);
    this.arrowImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.versionText.setTag(null);
    this.titleText.setTag(null);
    // Registers the fare card as a child binding of this one. Its updates then run from
    // executeBindingsOn at the end of each pass.
    setContainedBinding(fareCard);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 0x40 still runs every section of executeBindings, because each mask there
      // (0x60, 0x61, 0x62, 0x68, 0x70 and 0x40) includes that bit. The fare card is invalidated as
      // well so it redraws in the same pass.
      mDirtyFlags = 0x40;
    }
    fareCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending if any of this binding's own bits is set or the included fare card still has
    // work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fareCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 211 is accepted, and any other id returns false so the caller knows nothing
    // was applied. A value of another type fails the cast.
    if (211 == variableId) {
      setViewModel((BaggageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaggageViewModel ViewModel) {
    this.settingsViewModel = ViewModel;
    synchronized (this) {
      // 0x20 is part of every read mask, so a new model re-reads all values and re-registers every
      // observer on the next pass.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot an observer was registered under: 0, 1, 3 and 4 are the LiveData
    // registered in executeBindings, and 2 is the fare card. Each handler sets its bit and returns
    // true so a rebind follows, and unknown slots return false.
    switch (localFieldId) {
      case 0: {
        return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      }
      case 1: {
        return onChangeAirline((androidx.lifecycle.MutableLiveData<Airlines>) object, fieldId);
      }
      case 2: {
        return onChangeViewModel((FareCardBinding) object, fieldId);
      }
      case 3: {
        return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      }
      case 4: {
        return onChangePrice((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
    // Only the whole-value notification (field id 0), which is what a LiveData change reports,
    // marks the binding dirty. Any other field id is ignored, and the same rule holds in the four
    // handlers below.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAirline(androidx.lifecycle.MutableLiveData<Airlines> Airline, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(FareCardBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePrice(androidx.lifecycle.MutableLiveData<String> Price, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The fare card needs the same owner, or its own LiveData values would not be observed.
    super.setLifecycleOwner(lifecycleOwner);
    fareCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A change that arrives while views are
      // being written then sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSelectionTextValue = null;
    java.lang.String viewModelAirlinesImage = null;
    boolean subtitleValueIsEmpty = false;
    java.lang.String viewModelTitle = null;
    String viewModelHeaderTextValue = null;
    int viewModelHeaderTestVisibility = 0;
    java.lang.String viewModelRouteTextValue = null;
    LiveData<java.lang.String> viewModelSelectionText = null;
    LiveData<Airlines> viewModelAirlines = null;
    Airlines airlinesValue = null;
    // The model is read once into a local, so a concurrent setViewModel cannot swap it mid-pass.
    // With a null model, every value below keeps its null, false or zero default.
    BaggageViewModel viewModel = this.settingsViewModel;
    Spannable viewModelTotalPriceValue = null;
    LiveData<java.lang.String> viewModelHeaderText = null;
    boolean viewModelIsSelectionEnabled = false;
    LiveData<java.lang.String> viewModelRouteText = null;

    // 0x7b covers every bit except 0x4. A change reported only by the fare card skips all model
    // reads and falls straight through to executeBindingsOn.
    if ((dirtyFlags & 0x7bL) != 0) {

      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSelectionEnabled()
          viewModelIsSelectionEnabled = viewModel.isSelectionEnabled();
          // read viewModel.totalPrice
          viewModelTotalPriceValue = viewModel.getTotalPrice();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
      }
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.selectionText
          viewModelSelectionText = viewModel.getSelectionText();
        }
        // Re-registers the observer at slot 0 on each pass. Passing null, when there is no model
        // or no LiveData, drops any earlier observer at that slot.
        updateLiveDataRegistration(0, viewModelSelectionText);

        if (viewModelSelectionText != null) {
          // read viewModel.selectionText.getValue()
          viewModelSelectionTextValue = viewModelSelectionText.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.airlines
          viewModelAirlines = viewModel.getAirlines();
        }
        updateLiveDataRegistration(1, viewModelAirlines);

        if (viewModelAirlines != null) {
          // read viewModel.airlines.getValue()
          airlinesValue = viewModelAirlines.getValue();
        }

        if (airlinesValue != null) {
          // read viewModel.airlines.getValue().image
          viewModelAirlinesImage = airlinesValue.getImage();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.headerText
          viewModelHeaderText = viewModel.getHeaderText();
        }
        updateLiveDataRegistration(3, viewModelHeaderText);

        if (viewModelHeaderText != null) {
          // read viewModel.headerText.getValue()
          viewModelHeaderTextValue = viewModelHeaderText.getValue();
        }

        // A null header counts as non-empty, so the title stays VISIBLE with null text. An empty
        // string gives isEmpty true and therefore GONE, and any other value gives VISIBLE.
        if (viewModelHeaderTextValue != null) {
          // read viewModel.headerText.getValue().isEmpty()
          subtitleValueIsEmpty = viewModelHeaderTextValue.isEmpty();
        }
        if ((dirtyFlags & 0x68L) != 0) {
          if (subtitleValueIsEmpty) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }

        // read viewModel.headerText.getValue().isEmpty() ? View.GONE : View.VISIBLE
        viewModelHeaderTestVisibility = ((subtitleValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.routeText
          viewModelRouteText = viewModel.getRouteText();
        }
        updateLiveDataRegistration(4, viewModelRouteText);

        if (viewModelRouteText != null) {
          // read viewModel.routeText.getValue()
          viewModelRouteTextValue = viewModelRouteText.getValue();
        }
      }
    }
    // Both the model itself and values read from it go to the fare card. The single selection flag
    // drives both the badge and the divider.
    if ((dirtyFlags & 0x60L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, viewModelTitle);
      this.fareCard.setPriceDetail(viewModel);
      this.fareCard.setShowBadge(viewModelIsSelectionEnabled);
      this.fareCard.setShowDivider(viewModelIsSelectionEnabled);
      this.fareCard.setPriceSpan(viewModelTotalPriceValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      ViewBindings.loadImage(this.arrowImage, viewModelAirlinesImage);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.versionText, viewModelRouteTextValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelHeaderTextValue);
      this.titleText.setVisibility(viewModelHeaderTestVisibility);
    }
    // The fixed subtitle string depends on nothing observable, so it is written only on a full
    // refresh.
    if ((dirtyFlags & 0x40L) != 0) {
      this.fareCard.setSubtitle(getRoot().getResources().getString(R.string.accessibility_continue_for_passenger_info));
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.fareCard.setLabel(viewModelSelectionTextValue);
    }
    // Runs the fare card's pending bindings after the setters above, so it draws with the values
    // just set.
    executeBindingsOn(this.fareCard);
  }
}
