/*
 * Binds the hotel search screen's views to a SearchHotelFragment, a DeepLinkViewModel and a
 * SearchHotelViewModel. Setters and LiveData observers set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, re-reads only the LiveData whose bits are set,
 * and writes the values into the views, the two included date card bindings and the filter
 * section, then runs their own pending bindings. Two text listeners send edits of labelFirst and
 * labelSecond back into the hotel view model, and four ClickHandler listeners route taps through
 * onClick to the view model or the fragment. setLifecycleOwner passes the owner on to the included
 * bindings so their LiveData can be observed as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.deeplink.DeepLinkViewModel;

import com.dornenex.model.response.DeepLinkResponse;
import com.dornenex.model.response.HotelDeeplinkResponse;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment;
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;

/**
 * Implements ClickHandler.ClickCallback so that the four listeners built in the constructor call
 * back into onClick, each with the id it was constructed with, from 1 to 4.
 */
public class FragmentHotelHomeBinding extends HotelSearchBinding implements ClickHandler.ClickCallback {

  /**
   * Describes the layouts included inside this one, for a bindings array of 35 slots. Slot 1
   * (headerLayout) holds layout_horizontal_history in slot 22, and the CardViews in slots 7 and 8
   * each hold a layout_date_picker, in slots 20 and 21.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view resource ids to their slot in the bindings array, so mapBindings can place views it
   * finds by id. Slots 17 to 19 and 23 to 34 are filled this way.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(1, new String[] {"layout_horizontal_history"}, new int[] {22}, new int[] {R.layout.layout_horizontal_history});
    sIncludes.setIncludes(7, new String[] {"layout_date_picker"}, new int[] {20}, new int[] {R.layout.layout_date_picker});
    sIncludes.setIncludes(8, new String[] {"layout_date_picker"}, new int[] {21}, new int[] {R.layout.layout_date_picker});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_section, 17);
    sViewsWithIds.put(R.id.layout_loading, 18);
    sViewsWithIds.put(R.id.action_button, 19);
    sViewsWithIds.put(R.id.top_area, 23);
    sViewsWithIds.put(R.id.arrow_image_right, 24);
    sViewsWithIds.put(R.id.card_main, 25);
    sViewsWithIds.put(R.id.title_text, 26);
    sViewsWithIds.put(R.id.imgProduct, 27);
    sViewsWithIds.put(R.id.homeTitle, 28);
    sViewsWithIds.put(R.id.history, 29);
    sViewsWithIds.put(R.id.cardHeader, 30);
    sViewsWithIds.put(R.id.labelSecond, 31);
    sViewsWithIds.put(R.id.layoutEnd, 32);
    sViewsWithIds.put(R.id.layoutStart, 33);
    sViewsWithIds.put(R.id.layoutMiddle, 34);
  }

  /**
   * These two layouts are held by this class itself. headerLayout is slot 1, the host of the
   * included history layout, and footerLayout is slot 4, which receives dateClickListener.
   */
  private final ConstraintLayout headerLayout;
  private final ConstraintLayout footerLayout;
  /**
   * What a tap does follows from the id given to ClickHandler, not from the field name. Id 4 calls
   * onSearchClicked on the fragment, id 1 calls showReservationsLoading, id 2 sets guestClickEvent
   * and id 3 calls showHotelListLoading.
   */
  private final android.view.View.OnClickListener searchClickListener;
  private final android.view.View.OnClickListener dateClickListener;
  private final android.view.View.OnClickListener passengerClickListener;
  private final android.view.View.OnClickListener roomClickListener;
  /**
   * Two-way binding for labelFirst: user edits are written into getDestinationLabel(). That
   * LiveData is registered as id 14 and sets the text back on labelFirst. If no hotel view model
   * is set, or it returns no LiveData, the edit is dropped.
   */
  private InverseBindingListener originTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The current text is read and the view model field is fetched again on every edit, so a
      // model set after the watcher was installed still receives the edits without reinstalling
      // anything.
      String stext = TextViewBindingAdapter.getTextString(FragmentHotelHomeBinding.this.labelFirst);
      SearchHotelViewModel hotelViewModel = FragmentHotelHomeBinding.this.hotelViewModel;
      if (hotelViewModel != null) {
        MutableLiveData<String> getSearchLabelFlow = hotelViewModel.getDestinationLabel();
        if (getSearchLabelFlow != null) {
          getSearchLabelFlow.setValue(stext);
        }
      }
    }
  };
  /**
   * Two-way binding for labelSecond, paired with getSearchTitle(). That LiveData is registered as
   * id 1 and feeds setText on labelSecond.
   */
  private InverseBindingListener destinationTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Works like originTextListener: each edit is read as a String and written with setValue. A
      // null view model or a null LiveData from getSearchTitle() drops the edit silently.
      String stext = TextViewBindingAdapter.getTextString(FragmentHotelHomeBinding.this.labelSecond);
      SearchHotelViewModel hotelViewModel = FragmentHotelHomeBinding.this.hotelViewModel;
      if (hotelViewModel != null) {
        MutableLiveData<String> getThemeTitle = hotelViewModel.getSearchTitle();
        if (getThemeTitle != null) {
          getThemeTitle.setValue(stext);
        }
      }
    }
  };
  /**
   * Holds one bit per pending change. Bits 0x1 to 0x8000 are local field ids 0 to 15 (bit 1 <<
   * id), 0x10000 is the fragment, 0x20000 the deeplink view model, 0x40000 the hotel view model
   * and 0x80000 a full invalidate. The starting value of -1 marks everything dirty until the
   * constructor's invalidateAll replaces it with 0x80000. Later reads and writes happen inside
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root view and fills a 35-slot array, using sIncludes and sViewsWithIds
   * to decide which slot each view or included layout lands in. The private constructor then casts
   * every slot to its type.
   */
  public FragmentHotelHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private FragmentHotelHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 16 is the number of local observable slots, matching the ids 0 to 15 handled in
    // onFieldChange. Slots 17, 18 and 19 become bindings through bind only when a view is present,
    // so a missing view gives a null binding instead of an exception.
    super(bindingComponent, root, 16
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (FlightInfoBinding3) bindings[20]
        , (FlightInfoBinding3) bindings[21]
        , (FrameLayout) bindings[30]
        , (ConstraintLayout) bindings[28]
        , (TextView) bindings[11]
        , (ImageView) bindings[27]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[25]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , bindings[19] != null ? RecyclerListBinding11.bind((View) bindings[19]) : null
        , (ImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[15]
        , bindings[18] != null ? ShimmerListBinding.bind((View) bindings[18]) : null
        , (com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView) bindings[31]
        , (ScrollView) bindings[0]
        , (DatePickerBinding) bindings[22]
        , (View) bindings[33]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
        , (TextView) bindings[3]
        , (TextView) bindings[16]
        , (com.pelrilio.android.dornenex.ui.views.TimerCounterView) bindings[29]
        , bindings[17] != null ? ItemReviewBinding.bind((View) bindings[17]) : null
    );
    // Clearing the tags removes the markers mapBindings used to locate these views, so the tags
    // are free again once every view sits in its slot.
    this.actionButton.setTag(null);
    this.arrowImageRight.setTag(null);
    this.cardFirst.setTag(null);
    this.cardHeader.setTag(null);
    this.cardMain.setTag(null);
    this.cardSecond.setTag(null);
    // setContainedBinding attaches the included date card bindings to this one. The explicit calls
    // in invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then keep them
    // in step with it.
    setContainedBinding(this.cardLeft);
    setContainedBinding(this.cardRight);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.layoutEnd.setTag(null);
    this.layoutStart.setTag(null);
    this.titleText.setTag(null);
    this.headerLayout = (ConstraintLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.footerLayout = (ConstraintLayout) bindings[4];
    this.footerLayout.setTag(null);
    this.scrollContent.setTag(null);
    // The filter section is attached the same way as the two date cards and is driven by the same
    // explicit calls.
    setContainedBinding(this.filterSection);
    this.textStart.setTag(null);
    this.textEnd.setTag(null);
    // Tags the root view with this binding so the binding can be found again from the view.
    setRootTag(root);
    // Each id here must match a case in onClick. Changing an id without changing the switch sends
    // that tap to a different action, or to none if no case matches.
    this.searchClickListener = new ClickHandler(this, 4);
    this.dateClickListener = new ClickHandler(this, 1);
    this.passengerClickListener = new ClickHandler(this, 3);
    this.roomClickListener = new ClickHandler(this, 2);
    // Marks everything dirty so the first executeBindings sets every text, resource value, text
    // watcher and click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: any pending bits are replaced by 0x80000, and every mask
      // tested in executeBindings contains that bit. For example, 0x80000 & 0xc0001 and 0x80000 &
      // 0xa2000 are both non-zero, so the next pass recomputes every view.
      mDirtyFlags = 0x80000L;
    }
    // The included bindings keep their own dirty state, so each one is invalidated separately
    // before the rebind is requested.
    cardLeft.invalidateAll();
    cardRight.invalidateAll();
    filterSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own bits are checked first, under the lock. The included bindings are asked
      // only when nothing is pending here, and the first one with work answers true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cardLeft.hasPendingBindings()) {
      return true;
    }
    if (cardRight.hasPendingBindings()) {
      return true;
    }
    if (filterSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setFragment((com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment) variable);
    }
    else if (45 == variableId) {
      setDeeplinkViewModel((app.deeplink.DeepLinkViewModel) variable);
    }
    else if (211 == variableId) {
      setHotelViewModel((com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the fragment, sets bit 0x10000 and asks for a rebind. The fragment is read only by the
   * 0x90000 block, which calls setFare on both cards, and by case 4 of onClick; none of its
   * LiveData is observed.
   */
  public void setFragment(@Nullable com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment Fragment) {
    this.searchFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Bit 0x20000 is part of masks 0xa0800 and 0xa2000, so the next pass re-registers both deeplink
   * LiveData against the new model and recomputes textStart visibility and the two margins.
   */
  public void setDeeplinkViewModel(@Nullable app.deeplink.DeepLinkViewModel DeeplinkViewModel) {
    this.listViewModel = DeeplinkViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setHotelViewModel(@Nullable com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel HotelViewModel) {
    this.hotelViewModel = HotelViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the ids passed to updateLiveDataRegistration in executeBindings, not
    // the handler names. For example, 0 is hotelViewModel.getCheckInDay(), 1 is getSearchTitle(),
    // 11 is the hotel deeplink result and 14 is getDestinationLabel(). Any id outside 0 to 15
    // returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeOriginLiveData((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeBanner((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCheckOutText((MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCheckInText((MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeHeader((DatePickerBinding) object, fieldId);
      case 5 :
        return onChangeDestination((MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeGuestCount((FlightInfoBinding3) object, fieldId);
      case 7 :
        return onChangeDepartureText((MutableLiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeNote((MutableLiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeOriginText((MutableLiveData<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeHotelDeeplink((com.dornenex.common.util.SingleLiveEvent<com.dornenex.model.response.HotelDeeplinkResponse>) object, fieldId);
      case 12 :
        return onChangeRoomDetails((FlightInfoBinding3) object, fieldId);
      case 13 :
        return onChangeDeeplinkResponse((com.dornenex.common.util.SingleLiveEvent<com.dornenex.model.response.DeepLinkResponse>) object, fieldId);
      case 14 :
        return onChangeLoading((MutableLiveData<java.lang.String>) object, fieldId);
      case 15 :
        return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Every handler below follows one pattern. For fieldId 0, which is reported when the observed
   * LiveData or binding as a whole changes, it sets bit 1 << localFieldId and returns true so a
   * rebind follows. Any other fieldId returns false. Here local field 0 sets 0x1.
   */
  private boolean onChangeOriginLiveData(MutableLiveData<java.lang.String> OriginLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBanner(MutableLiveData<java.lang.String> Banner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckOutText(MutableLiveData<java.lang.String> CheckOutText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckInText(MutableLiveData<java.lang.String> CheckInText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(DatePickerBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDestination(MutableLiveData<java.lang.String> Destination, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuestCount(FlightInfoBinding3 GuestCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDepartureText(MutableLiveData<java.lang.String> DepartureText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNote(MutableLiveData<java.lang.String> Note, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOriginText(MutableLiveData<java.lang.String> OriginText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(MutableLiveData<java.lang.String> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 appears only in masks 0xa2800 and 0xa0800, so a new hotel deeplink value re-runs
   * just the textStart visibility step and no hotel view model block.
   */
  private boolean onChangeHotelDeeplink(com.dornenex.common.util.SingleLiveEvent<com.dornenex.model.response.HotelDeeplinkResponse> HotelDeeplink, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRoomDetails(FlightInfoBinding3 RoomDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000 falls within 0xa2000, so a new deeplink response recomputes the actionButton bottom
   * margin and the layoutStart top margin together.
   */
  private boolean onChangeDeeplinkResponse(com.dornenex.common.util.SingleLiveEvent<com.dornenex.model.response.DeepLinkResponse> DeeplinkResponse, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 14 is getDestinationLabel(), which is also registered as field 5. One setValue on
   * it fires both observers and sets 0x4000 and 0x20, so the labelFirst text, the cardMain
   * visibility and the arrow image all update in the same pass.
   */
  private boolean onChangeLoading(MutableLiveData<java.lang.String> Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(MutableLiveData<java.lang.String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * LiveData registrations observe through the lifecycle owner, so the included bindings receive
   * the same owner. Without one, their own LiveData would not report changes.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cardLeft.setLifecycleOwner(lifecycleOwner);
    cardRight.setLifecycleOwner(lifecycleOwner);
    filterSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // Copying the bits and zeroing them under one lock means a change that arrives while the views
    // are being written sets fresh bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once, so the whole pass works on one consistent set of
    // objects even if a setter runs on another thread meanwhile.
    SearchHotelFragment fragment = searchFragment;
    DeepLinkViewModel deeplinkViewModel = listViewModel;
    SearchHotelViewModel hotelViewModel = this.hotelViewModel;
    // Each local below is filled and later applied under the same mask, so a default value here
    // never reaches a view from a block that was skipped.
    float actionButtonVALdimenUserVerifyFieldViewGetResourcesGetDimension = 0f;
    int textStartVISIBLEViewGONEHOTELDEEPLINKGetValueNull = 0;
    float layoutStartVALdimenDornenexIsUserInfoVisibleViewGetResourcesGetDimension1 = 0f;
    int cardMainVISIBLEViewGONEHomeHistoryTitleJavaLangStringEmptyNull = 0;
    String hotelViewModelPickerSubtitle = null;
    String hotelViewModelCheckInDayGetValue = null;
    String hotelViewModelThemeTitleGetValue = null;
    String hotelViewModelDateRangeTextFlowGetValue = null;
    String hotelViewModelCheckInFormattedFlowGetValue = null;
    String hotelViewModelHomeHistoryTitleGetValue = null;
    String hotelViewModelCheckOutFormattedGetValue = null;
    String hotelViewModelGuestSummaryTextGetValue = null;
    String hotelViewModelCheckInFormattedGetValue = null;
    String hotelViewModelRoomSummaryTextGetValue = null;
    String hotelViewModelSearchLabelFlowGetValue = null;
    String hotelViewModelCheckOutDayGetValue = null;

    // Deeplink section: it runs only for a full invalidate, a new deeplink view model, or a change
    // in one of its two LiveData (0x2000, 0x800). Example: flags of 0x800 alone pass 0x800 &
    // 0xa0800 but give zero for 0x800 & 0xa2000, so only textStart visibility is recomputed.
    if ((dirtyFlags & 0xa2800L) != 0) {

        if ((dirtyFlags & 0xa0800L) != 0) {
            LiveData<HotelDeeplinkResponse> deeplinkViewModelHotelDeeplinkResult = null;
            HotelDeeplinkResponse hotelDeeplinkGetValue = null;
            if (deeplinkViewModel != null) {
                // read deeplinkViewModel.hotelDeeplinkResult
                deeplinkViewModelHotelDeeplinkResult = deeplinkViewModel.getHotelDeeplinkResult();
            }
            // Registering again on every pass keeps slot 11 pointed at the LiveData of the current
            // view model. Passing null removes the previous observer.
            updateLiveDataRegistration(11, deeplinkViewModelHotelDeeplinkResult);

            if (deeplinkViewModelHotelDeeplinkResult != null) {
                hotelDeeplinkGetValue = deeplinkViewModelHotelDeeplinkResult.getValue();
            }
            // read deeplinkViewModel.hotelDeeplinkResult.getValue() == null
            boolean hotelDeeplinkGetValueNull = hotelDeeplinkGetValue == null;
            if ((dirtyFlags & 0xa0800L) != 0) {
                if (hotelDeeplinkGetValueNull) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            textStartVISIBLEViewGONEHOTELDEEPLINKGetValueNull = ((hotelDeeplinkGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
            LiveData<DeepLinkResponse> deeplinkViewModelDeepLinkResult = null;
            DeepLinkResponse deeplinkViewModelDeepLinkResultGetValue = null;
            if (deeplinkViewModel != null) {
                // read deeplinkViewModel.deepLinkResult
                deeplinkViewModelDeepLinkResult = deeplinkViewModel.getDeepLinkResult();
            }
            updateLiveDataRegistration(13, deeplinkViewModelDeepLinkResult);

            if (deeplinkViewModelDeepLinkResult != null) {
                deeplinkViewModelDeepLinkResultGetValue = deeplinkViewModelDeepLinkResult.getValue();
            }
            // read deeplinkViewModel.deepLinkResult.getValue() == null
            boolean deeplinkResponseGetValueNull = deeplinkViewModelDeepLinkResultGetValue == null;
            if ((dirtyFlags & 0xa2000L) != 0) {
                if (deeplinkResponseGetValueNull) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // A null response selects the regular dimensions and a non-null one selects the
            // _deeplink variants. getDimension returns pixels as a float, which are applied later
            // as layoutStart's top margin and actionButton's bottom margin.
            layoutStartVALdimenDornenexIsUserInfoVisibleViewGetResourcesGetDimension1 = layoutStart.getResources().getDimension((deeplinkResponseGetValueNull) ? (R.dimen.user_info_top_margin) : (R.dimen.user_info_top_margin_deeplink));
            actionButtonVALdimenUserVerifyFieldViewGetResourcesGetDimension = actionButton.getResources().getDimension((deeplinkResponseGetValueNull) ? (R.dimen.user_verify_bottom_margin) : (R.dimen.user_verify_bottom_margin_deeplink));
        }
    }

    // Hotel section: mask 0xcc7af combines 0x80000, 0x40000 and the bits of local fields 0 to 3,
    // 5, 7 to 10, 14 and 15. Each inner block tests 0xc0000 plus one of those bits, so a single
    // LiveData change re-reads only its own value.
    if ((dirtyFlags & 0xcc7afL) != 0) {

            if ((dirtyFlags & 0xc0000L) != 0) {
                    // getDateRange is read directly and not observed, so the picker subtitle
                    // refreshes only when the model is set or everything is invalidated (mask
                    // 0xc0000).
                    if (hotelViewModel != null) {
                        // read hotelViewModel.pickerSubtitle
                        hotelViewModelPickerSubtitle = hotelViewModel.getDateRange();
                    }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                    LiveData<String> hotelViewModelCheckInDay = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.checkInDay
                        hotelViewModelCheckInDay = hotelViewModel.getCheckInDay();
                    }
                    // Slot 0 follows getCheckInDay(), and its value goes to cardLeft.setDate.
                    updateLiveDataRegistration(0, hotelViewModelCheckInDay);

                    if (hotelViewModelCheckInDay != null) {
                        hotelViewModelCheckInDayGetValue = hotelViewModelCheckInDay.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    LiveData<String> hotelViewModelThemeTitle = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.themeTitle
                        hotelViewModelThemeTitle = hotelViewModel.getSearchTitle();
                    }
                    updateLiveDataRegistration(1, hotelViewModelThemeTitle);

                    if (hotelViewModelThemeTitle != null) {
                        hotelViewModelThemeTitleGetValue = hotelViewModelThemeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    LiveData<String> hotelViewModelDateRangeTextFlow = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.dateRangeTextFlow
                        hotelViewModelDateRangeTextFlow = hotelViewModel.getCheckInShortDateText();
                    }
                    // Slot 2 follows getCheckInShortDateText(), whose value becomes cardLeft's
                    // code. Slot 3 below does the same with getCheckOutShortDateText() for
                    // cardRight.
                    updateLiveDataRegistration(2, hotelViewModelDateRangeTextFlow);

                    if (hotelViewModelDateRangeTextFlow != null) {
                        hotelViewModelDateRangeTextFlowGetValue = hotelViewModelDateRangeTextFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    LiveData<String> hotelViewModelCheckInFormattedFlow = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.checkInFormattedFlow
                        hotelViewModelCheckInFormattedFlow = hotelViewModel.getCheckOutShortDateText();
                    }
                    updateLiveDataRegistration(3, hotelViewModelCheckInFormattedFlow);

                    if (hotelViewModelCheckInFormattedFlow != null) {
                        hotelViewModelCheckInFormattedFlowGetValue = hotelViewModelCheckInFormattedFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    LiveData<String> hotelViewModelHomeHistoryTitle = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.homeHistoryTitle
                        hotelViewModelHomeHistoryTitle = hotelViewModel.getDestinationLabel();
                    }
                    // getDestinationLabel() is registered here as slot 5 and again as slot 14
                    // below. Slot 5 drives cardMain visibility and the arrow image, and slot 14
                    // drives the text of labelFirst.
                    updateLiveDataRegistration(5, hotelViewModelHomeHistoryTitle);

                    if (hotelViewModelHomeHistoryTitle != null) {
                        hotelViewModelHomeHistoryTitleGetValue = hotelViewModelHomeHistoryTitle.getValue();
                    }

                    // read hotelViewModel.homeHistoryTitle.getValue() == null
                    boolean hotelViewModelHomeHistoryTitleGetValueEmpty = hotelViewModelHomeHistoryTitleGetValue == null;
                    if ((dirtyFlags & 0xc0020L) != 0) {
                        if (hotelViewModelHomeHistoryTitleGetValueEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    cardMainVISIBLEViewGONEHomeHistoryTitleJavaLangStringEmptyNull = ((hotelViewModelHomeHistoryTitleGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    LiveData<String> hotelViewModelCheckOutFormatted = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.checkOutFormatted
                        hotelViewModelCheckOutFormatted = hotelViewModel.getCheckOutDateText();
                    }
                    // Slot 7 carries the check-out date text to cardRight.setPrice, and slot 9
                    // below carries the check-in date text to cardLeft.setPrice.
                    updateLiveDataRegistration(7, hotelViewModelCheckOutFormatted);

                    if (hotelViewModelCheckOutFormatted != null) {
                        hotelViewModelCheckOutFormattedGetValue = hotelViewModelCheckOutFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    LiveData<String> hotelViewModelGuestSummaryText = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.guestSummaryText
                        hotelViewModelGuestSummaryText = hotelViewModel.getGuestSummary();
                    }
                    // Slot 8 supplies the guest summary shown in titleText, and slot 10 supplies
                    // the room and guest title shown in labelThird.
                    updateLiveDataRegistration(8, hotelViewModelGuestSummaryText);

                    if (hotelViewModelGuestSummaryText != null) {
                        hotelViewModelGuestSummaryTextGetValue = hotelViewModelGuestSummaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    LiveData<String> hotelViewModelCheckInFormatted = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.checkInFormatted
                        hotelViewModelCheckInFormatted = hotelViewModel.getCheckInDateText();
                    }
                    updateLiveDataRegistration(9, hotelViewModelCheckInFormatted);

                    if (hotelViewModelCheckInFormatted != null) {
                        hotelViewModelCheckInFormattedGetValue = hotelViewModelCheckInFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    LiveData<String> hotelViewModelRoomSummaryText = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.roomSummaryText
                        hotelViewModelRoomSummaryText = hotelViewModel.getRoomGuestTitle();
                    }
                    updateLiveDataRegistration(10, hotelViewModelRoomSummaryText);

                    if (hotelViewModelRoomSummaryText != null) {
                        hotelViewModelRoomSummaryTextGetValue = hotelViewModelRoomSummaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    LiveData<String> hotelViewModelSearchLabelFlow = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.searchLabelFlow
                        hotelViewModelSearchLabelFlow = hotelViewModel.getDestinationLabel();
                    }
                    updateLiveDataRegistration(14, hotelViewModelSearchLabelFlow);

                    if (hotelViewModelSearchLabelFlow != null) {
                        hotelViewModelSearchLabelFlowGetValue = hotelViewModelSearchLabelFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    LiveData<String> hotelViewModelCheckOutDay = null;
                    if (hotelViewModel != null) {
                        // read hotelViewModel.checkOutDay
                        hotelViewModelCheckOutDay = hotelViewModel.getCheckOutDay();
                    }
                    // Slot 15 carries the check-out day to cardRight.setDate, mirroring slot 0 for
                    // cardLeft.
                    updateLiveDataRegistration(15, hotelViewModelCheckOutDay);

                    if (hotelViewModelCheckOutDay != null) {
                        hotelViewModelCheckOutDayGetValue = hotelViewModelCheckOutDay.getValue();
                    }
            }
    }
        // Views are written only after every value has been read. Each write uses the mask that
        // computed its value, so a block skipped above is skipped here too.
        if ((dirtyFlags & 0xc0020L) != 0) {
          this.cardMain.setVisibility(cardMainVISIBLEViewGONEHomeHistoryTitleJavaLangStringEmptyNull);
          // The arrow image receives the same destination label value that decides cardMain's
          // visibility.
          ViewBindings.setImageUrl(this.arrowImageRight, hotelViewModelHomeHistoryTitleGetValue);
        }

        // Passes the fragment to both date cards on a full invalidate or when a new fragment is
        // set (0x90000). A null fragment is passed through unchanged.
        if ((dirtyFlags & 0x90000L) != 0) {
              this.cardLeft.setFare(fragment);
              this.cardRight.setFare(fragment);
        }
        // Everything in this block depends only on resources and on listeners fixed in the
        // constructor, so it runs only on a full invalidate. The constructor's invalidateAll makes
        // it run once. Each card gets its type integer, title and note, and the text watchers and
        // click listeners are installed.
        if ((dirtyFlags & 0x80000L) != 0) {
              this.cardLeft.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_departure));
              this.cardLeft.setName(getRoot().getResources().getString(R.string.flights_select_departure_date));
              this.cardLeft.setNote(getRoot().getResources().getString(R.string.hotel_checkin_date_title));
              this.cardRight.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_return));
              this.cardRight.setName(getRoot().getResources().getString(R.string.flights_select_return_date));
              this.cardRight.setNote(getRoot().getResources().getString(R.string.hotel_checkout_date_title));
              // Only the after-change listener is supplied, so every edit runs originTextListener
              // and writes into the view model. The text then set back on the view is the same,
              // and TextViewBindingAdapter.setText skips unchanged text, so the round trip stops
              // there.
              TextViewBindingAdapter.setTextWatcher(this.labelFirst, null, null, null, originTextListener);
              TextViewBindingAdapter.setTextWatcher(this.labelSecond, null, null, null, destinationTextListener);
            // Taps are wired through ThrottledClickListener.setThrottledClickListener.
            // actionButton leads to id 3, cardHeader to id 2, footerLayout to id 1 and textEnd to
            // id 4.
            ThrottledClickListener.setThrottledClickListener(this.actionButton, passengerClickListener);
            ThrottledClickListener.setThrottledClickListener(this.cardHeader, roomClickListener);
            ThrottledClickListener.setThrottledClickListener(this.footerLayout, dateClickListener);
            ThrottledClickListener.setThrottledClickListener(this.textEnd, searchClickListener);
        }

        // Both cards show the same picker subtitle from getDateRange.
        if ((dirtyFlags & 0xc0000L) != 0) {
              this.cardLeft.setSubtitle(hotelViewModelPickerSubtitle);
              this.cardRight.setSubtitle(hotelViewModelPickerSubtitle);
        }

        if ((dirtyFlags & 0xc0001L) != 0) {
              this.cardLeft.setDate(hotelViewModelCheckInDayGetValue);
        }

        if ((dirtyFlags & 0xc0200L) != 0) {
              this.cardLeft.setPrice(hotelViewModelCheckInFormattedGetValue);
        }

        if ((dirtyFlags & 0xc0004L) != 0) {
              this.cardLeft.setCode(hotelViewModelDateRangeTextFlowGetValue);
        }

        if ((dirtyFlags & 0xc8000L) != 0) {
              this.cardRight.setDate(hotelViewModelCheckOutDayGetValue);
        }

        if ((dirtyFlags & 0xc0080L) != 0) {
              this.cardRight.setPrice(hotelViewModelCheckOutFormattedGetValue);
        }

        if ((dirtyFlags & 0xc0008L) != 0) {
              this.cardRight.setCode(hotelViewModelCheckInFormattedFlowGetValue);
        }

        if ((dirtyFlags & 0xc0100L) != 0) {
              TextViewBindingAdapter.setText(this.titleText, hotelViewModelGuestSummaryTextGetValue);
        }

        // labelFirst is written from slot 14 and labelSecond from slot 1. These are the same
        // LiveData that the inverse listeners update on user edits.
        if ((dirtyFlags & 0xc4000L) != 0) {
              TextViewBindingAdapter.setText(this.labelFirst, hotelViewModelSearchLabelFlowGetValue);
        }

        if ((dirtyFlags & 0xc0002L) != 0) {
              TextViewBindingAdapter.setText(this.labelSecond, hotelViewModelThemeTitleGetValue);
        }

        if ((dirtyFlags & 0xc0400L) != 0) {
              TextViewBindingAdapter.setText(this.labelThird, hotelViewModelRoomSummaryTextGetValue);
        }

        // Both margins use the dimensions chosen in the deeplink section. They share mask 0xa2000,
        // so they always change together.
        if ((dirtyFlags & 0xa2000L) != 0) {
            ViewBindings.setBottomMargin(this.actionButton,actionButtonVALdimenUserVerifyFieldViewGetResourcesGetDimension);

            ViewBindings.setTopMargin(this.layoutStart,layoutStartVALdimenDornenexIsUserInfoVisibleViewGetResourcesGetDimension1);

          }
        if ((dirtyFlags & 0xa0800L) != 0) {
            this.textStart.setVisibility(textStartVISIBLEViewGONEHOTELDEEPLINKGetValueNull);
        }
        // The included bindings run their pending bindings last, so the values set on them earlier
        // in this pass take effect in the same frame.
        ViewDataBinding.executeBindingsOn(this.cardLeft);
        ViewDataBinding.executeBindingsOn(this.cardRight);
        ViewDataBinding.executeBindingsOn(this.filterSection);
    }

    @Override
    public final void onClick(int getFragment, android.view.View view) {
        switch(getFragment) {
            // Id 1 arrives from footerLayout through dateClickListener.
            case 1: {
                // localize variables for thread safety
                SearchHotelViewModel hotelViewModel = this.hotelViewModel;
                if (hotelViewModel != null) {
                    hotelViewModel.showReservationsLoading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SearchHotelViewModel hotelViewModel = this.hotelViewModel;
                if (hotelViewModel != null) {
                    // The room/guest card (roomClickListener) opens the guest selection, which the fragment
                    // shows on guestClickEvent.
                    hotelViewModel.getGuestClickEvent().setValue(true);
                }
                break;
            }
            // Id 3 arrives from actionButton through passengerClickListener.
            case 3: {
                // localize variables for thread safety
                SearchHotelViewModel hotelViewModel = this.hotelViewModel;
                if (hotelViewModel != null) {
                    hotelViewModel.showHotelListLoading();
                }
                break;
            }
            // Id 4 arrives from textEnd through searchClickListener. It is the only action handled
            // by the fragment rather than the hotel view model.
            case 4: {
                // localize variables for thread safety
                SearchHotelFragment fragment = this.searchFragment;
                if (fragment != null) {
                    fragment.onSearchClicked();
                }
                break;
            }
        }
    }

}
