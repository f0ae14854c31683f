/*
 * Hands 45 mapped views to the HomeFragmentBinding superclass, then fills them from whatever
 * HotelCellViewModel was last set. Three inputs record pending work in mDirtyFlags under a lock on
 * this object: setViewModel sets 0x4, invalidateAll resets the flags to 8, and a change in the
 * favourite LiveData arrives through onFieldChange as 0x2. executeBindings copies and clears the
 * flags, reads the view model, re-registers the LiveData observer, writes the views and finally
 * runs the included binding. The included binding is also invalidated, given the lifecycle owner
 * and checked for pending work along with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.hotel.widget.HotelCellViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds a HotelCellViewModel and a favourite-state object to a hotel cell layout with one included
 * discount layout (cardInclude). All view writes happen in executeBindings, and the bits in
 * mDirtyFlags decide which of them run.
 */
public class FlightSearchItemBinding extends HomeFragmentBinding  {

    /**
     * Describes the one include that mapBindings must resolve, sized for the same 45 slots the
     * constructor maps.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The view in slot 2 (rootLayout6) hosts one included layout. Its binding lands in slot
        // 29, which the constructor passes on as cardInclude.
        INCLUDES.setIncludes(2, new String[]{"layout_hotel_discount"}, new int[]{29}, new int[]{R.layout.layout_hotel_discount});
        // view id -> binding index for views without bound expressions
        sViewsWithIds = new SparseIntArray();
        // Together with slot 29 from INCLUDES, these ids fill slots 28 to 44; slots 0 to 27 hold
        // the views that receive bound values and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.content_include, 28);
        sViewsWithIds.put(R.id.root_layout_4, 30);
        sViewsWithIds.put(R.id.frame_two, 31);
        sViewsWithIds.put(R.id.frame_one, 32);
        sViewsWithIds.put(R.id.logo_image_3, 33);
        sViewsWithIds.put(R.id.view_pager_2, 34);
        sViewsWithIds.put(R.id.background, 35);
        sViewsWithIds.put(R.id.page_indicator, 36);
        sViewsWithIds.put(R.id.shimmer_layout, 37);
        sViewsWithIds.put(R.id.main_card, 38);
        sViewsWithIds.put(R.id.title_text_16, 39);
        sViewsWithIds.put(R.id.divider_6, 40);
        sViewsWithIds.put(R.id.container_7, 41);
        sViewsWithIds.put(R.id.relative_container, 42);
        sViewsWithIds.put(R.id.detail_text, 43);
        sViewsWithIds.put(R.id.action_button_6, 44);
    }
    
    /**
     * rootLayout6 (slot 2, the include's host) and titleView (slot 7) are kept here because the
     * superclass constructor takes no argument for them.
     */
    private final ConstraintLayout rootLayout6;
    private final TextView titleView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 8 before any
     * bind runs. Outside this initializer it is read and written only inside synchronized(this)
     * blocks.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 45-element array indexed by slot, which
     * the private constructor splits up and casts.
     */
    public FlightSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, sViewsWithIds));
    }
    
    private FlightSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable slots, 0 and 1, handled in onFieldChange.
        // Slot 28 is passed on as a ViewBinding lambda that returns that view, or as null when the
        // slot is empty.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[37]
            , (com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , bindings[28] != null ? (androidx.viewbinding.ViewBinding) () -> (android.view.View) bindings[28] : null
            , (CoordinatorBindingBase) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on each view that receives bound values, since the tags are no longer
        // needed once the bindings array is built.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        this.groupThree.setTag(null);
        this.groupFour.setTag(null);
        this.subtitleText.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        // Registers cardInclude as a child of this binding, so a rebind request from the include
        // is forwarded to this binding.
        setContainedBinding(this.cardInclude);
        this.cardView.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout6.setTag(null);
        this.titleView = (android.widget.TextView) bindings[7];
        this.titleView.setTag(null);
        this.ratingBar.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.textFourteen.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending values inside cardInclude also count as pending for this binding.
        if (cardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 alone passes both the 14 and 12 masks in
                // executeBindings (8 & 14 = 8, 8 & 12 = 8), so every view is rewritten and any
                // earlier bits would add nothing.
                mDirtyFlags = 8L;
        }
        // The include is invalidated too, so the executeBindingsOn call at the end of the next
        // pass rebinds all of its views as well.
        cardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slot 0 goes to
        // onChangeDiscountData, and slot 1 is where executeBindings registers the view model's
        // favourite-state LiveData. Returning true makes the base class schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountData((CoordinatorBindingBase) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountData(CoordinatorBindingBase DiscountData, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        // Field id 0 sets bit 0x2, which passes mask 14 but not mask 12, so the next pass
        // refreshes only the favourite icons and the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so that its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 211, the id setViewModel notifies, is accepted. Any other id returns
        // false, so the caller can tell this layout has no such variable and the value is dropped.
        if (211 == variableId) {
            setViewModel((HotelCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HotelCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both masks, so a new view model, even null, rewrites every bound
            // view; notifyPropertyChanged then reports id 211 to listeners on this binding before
            // the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets bits again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile. When it is null every value below keeps its default, so texts are cleared,
        // the rating is 0 and most flag-driven views are hidden, while textFourteen, driven by
        // notAvailable, is shown.
        HotelCellViewModel viewModel = mViewModel;
        Drawable favoriteDrawable = null;
        Drawable favoriteCircleDrawable = null;
        int favoriteTint = 0;
        int favoriteCircleTint = 0;
        boolean hasFirstDiscountTag = false;
        String hotelTitle = null;
        boolean hasRoomType = false;
        String conceptDescription = null;
        Spannable strikethroughPrice = null;
        boolean refundable = false;
        boolean hasRating = false;
        Spannable price = null;
        boolean hasSecondDiscountTag = false;
        boolean hasDistance = false;
        String address = null;
        String noticeText = null;
        String roomTypeName = null;
        String firstDiscountText = null;
        float starRating = 0.0F;
        boolean hasNotice = false;
        String conceptTitle = null;
        boolean hasSuitability = false;
        boolean hasConceptDescription = false;
        String suitabilityIconUrl = null;
        String nightsText = null;
        String suitabilityText = null;
        boolean hasDiscountTags = false;
        String distanceText = null;
        String conceptIconUrl = null;
        String locationText = null;
        boolean hasStars = false;
        String ratingText = null;
        boolean available = false;
        String ratingScore = null;
        String secondDiscountText = null;
        boolean notAvailable = false;

        // Mask 14 is bits 0x2, 0x4 and 0x8: a favourite change, a new view model or invalidateAll.
        if ((dirtyFlags & 14) != 0) {

            // Mask 12 leaves out 0x2. For example, dirtyFlags 2 (a favourite change alone) gives 2
            // & 12 = 0, so this block and the text writes below are skipped and only the icons are
            // refreshed.
            if ((dirtyFlags & 12) != 0) {

                if (viewModel != null) {
                    hasFirstDiscountTag = viewModel.hasFirstDiscountTag();
                    hotelTitle = viewModel.getHotelTitle();
                    hasRoomType = viewModel.hasRoomType();
                    conceptDescription = viewModel.getConceptDescription();
                    strikethroughPrice = viewModel.getStrikethroughPrice();
                    refundable = viewModel.isRefundable();
                    hasRating = viewModel.hasMinRating();
                    price = viewModel.getRelativeSizedPrice();
                    hasSecondDiscountTag = viewModel.hasSecondDiscountTag();
                    hasDistance = viewModel.hasDistance();
                    address = viewModel.getFullAddress();
                    noticeText = viewModel.getFormattedOfferPrice();
                    roomTypeName = viewModel.getRoomTypeName();
                    firstDiscountText = viewModel.getDiscountTags();
                    starRating = viewModel.getStarRating();
                    hasNotice = viewModel.isRatingInRange();
                    conceptTitle = viewModel.getConceptTitle();
                    // True when the suitability text is non-empty; it drives groupThree, while
                    // textTwo shows the text itself.
                    hasSuitability = !viewModel.getSuitabilityText().isEmpty();
                    hasConceptDescription = viewModel.hasConceptDescription();
                    suitabilityIconUrl = viewModel.getThumbnailUrl();
                    nightsText = viewModel.getNightsText();
                    suitabilityText = viewModel.getSuitabilityText();
                    hasDiscountTags = viewModel.hasDiscountTags();
                    distanceText = viewModel.getDistanceText();
                    conceptIconUrl = viewModel.getIconUrl();
                    locationText = viewModel.getCityName();
                    hasStars = viewModel.hasStars();
                    ratingText = viewModel.getRatingText();
                    available = viewModel.isAvailable();
                    ratingScore = viewModel.getDescription();
                    secondDiscountText = viewModel.getSecondDiscountText();
                }
                if ((dirtyFlags & 12) != 0) {
                    if (refundable) {
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 64L;
                    }
                }
                // This line sits outside the null check, so with no view model available stays
                // false and notAvailable becomes true.
                notAvailable = !available;
            }

            // Runs for any bit in mask 14, including a change that came from this LiveData itself.
            androidx.lifecycle.LiveData favoriteState = null;
            if (viewModel != null) {
                favoriteState = viewModel.getFavoriteState();
            }
            // Registers favoriteState as local field 1, the slot onFieldChange turns into bit 0x2,
            // so later value changes trigger a rebind; a new view model's LiveData takes over the
            // same slot.
            updateLiveDataRegistration(1, favoriteState);
            // safeUnbox turns a null value, or a missing LiveData, into false, so the icons show
            // the non-favourite state until a value arrives.
            boolean favorite = safeUnbox(favoriteState != null ? (Boolean) favoriteState.getValue() : null);
            if ((dirtyFlags & 14) != 0) {
                if (favorite) {
                    dirtyFlags |= 10784L;
                }
                else {
                    dirtyFlags |= 5392L;
                }
            }
            // Both icons choose from the same pair: ic_favorited with colour car_old_price when
            // favourite, otherwise ic_favorite with foreground_material_light. The only difference
            // is which view supplies the context or resources.
            Context context = leftIcon.getContext();
            favoriteDrawable = favorite
                    ? AppCompatResources.getDrawable(context, R.drawable.ic_favorited)
                    : AppCompatResources.getDrawable(context, R.drawable.ic_favorite);
            favoriteCircleTint = favorite
                    ? getColorFromResource(rightIcon, R.color.car_old_price)
                    : getColorFromResource(rightIcon, R.color.foreground_material_light);
            favoriteCircleDrawable = favorite
                    ? AppCompatResources.getDrawable(rightIcon.getContext(), R.drawable.ic_favorited)
                    : AppCompatResources.getDrawable(rightIcon.getContext(), R.drawable.ic_favorite);
            favoriteTint = favorite
                    ? getColorFromResource(leftIcon, R.color.car_old_price)
                    : getColorFromResource(leftIcon, R.color.foreground_material_light);
        }

        boolean refundableAndAvailable = false;
        if ((dirtyFlags & 12) != 0) {
            // True only when refundable and available are both true. For example, refundable true
            // and available false gives false, so groupOne is hidden.
            refundableAndAvailable = refundable ? available : false;
        }

        if ((dirtyFlags & 14) != 0) {
            ViewBindings.setImage(this.leftIcon, favoriteDrawable);
            ViewBindings.setImage(this.rightIcon, favoriteCircleDrawable);
            // image tint is only available from API 21
            if (getBuildSdkInt() >= 21) {
                this.leftIcon.setImageTintList(android.content.res.ColorStateList.valueOf(favoriteTint));
                this.rightIcon.setImageTintList(android.content.res.ColorStateList.valueOf(favoriteCircleTint));
            }
        }

        if ((dirtyFlags & 12) != 0) {
            ViewBindings.setVisibleOrGone(this.groupOne, refundableAndAvailable);
            ViewBindings.setVisibleOrGone(this.groupTwo, hasDistance);
            ViewBindings.setVisibleOrGone(this.groupThree, hasSuitability);
            ViewBindings.setVisibleOrGone(this.groupFour, hasRating);
            ViewBindings.setVisibleOrGone(this.subtitleText, hasConceptDescription);
            TextViewBindingAdapter.setText(this.subtitleText, conceptDescription);
            ViewBindings.setVisibleOrGone(this.imageOne, available);
            ViewBindings.loadImage(this.imageTwo, suitabilityIconUrl);
            ViewBindings.loadImage(this.imageThree, conceptIconUrl);
            // The include's root visibility follows hasDiscountTags. The five setters after it
            // hand values to the include, and those values reach its views when executeBindingsOn
            // runs at the end of this method.
            ViewBindings.setVisibleOrGone(this.cardInclude.getRoot(), hasDiscountTags);
            this.cardInclude.setEnabled(hasFirstDiscountTag);
            this.cardInclude.setVisible(hasSecondDiscountTag);
            this.cardInclude.setChecked(hasDiscountTags);
            this.cardInclude.setTitle(firstDiscountText);
            this.cardInclude.setMessage(secondDiscountText);
            TextViewBindingAdapter.setText(this.titleView, hotelTitle);
            ViewBindings.setVisibleOrGone(this.ratingBar, hasStars);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, starRating);
            ViewBindings.setVisibleOrGone(this.textOne, available);
            TextViewBindingAdapter.setText(this.textTwo, suitabilityText);
            // textThree is shown by hasDiscountTags and is filled with the struck-through price.
            ViewBindings.setVisibleOrGone(this.textThree, hasDiscountTags);
            TextViewBindingAdapter.setText(this.textThree, strikethroughPrice);
            TextViewBindingAdapter.setText(this.textFour, distanceText);
            TextViewBindingAdapter.setText(this.textFive, ratingText);
            TextViewBindingAdapter.setText(this.textSix, ratingScore);
            ViewBindings.setVisibleOrGone(this.textSeven, hasNotice);
            TextViewBindingAdapter.setText(this.textSeven, noticeText);
            TextViewBindingAdapter.setText(this.textEight, conceptTitle);
            TextViewBindingAdapter.setText(this.textNine, locationText);
            TextViewBindingAdapter.setText(this.textTen, address);
            TextViewBindingAdapter.setText(this.textEleven, price);
            // textEleven and textTwelve (price and nights) follow available, while textFourteen
            // follows notAvailable, so the two sides track opposite values of the same flag.
            ViewBindings.setVisibleOrGone(this.textEleven, available);
            ViewBindings.setVisibleOrGone(this.textTwelve, available);
            TextViewBindingAdapter.setText(this.textTwelve, nightsText);
            ViewBindings.setVisibleOrGone(this.textThirteen, hasRoomType);
            TextViewBindingAdapter.setText(this.textThirteen, roomTypeName);
            ViewBindings.setVisibleOrGone(this.textFourteen, notAvailable);
        }
        // Runs on every pass whatever the flags, so values just pushed into cardInclude, and its
        // own pending changes, take effect now.
        executeBindingsOn(cardInclude);
    }
}
