/*
 * Fills a bus journey card from a BusJourneyCell. setItem, or setVariable with ID 139, stores the
 * cell, marks dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * later snapshots and clears the flags under the lock and reads each getter of the cell once. It
 * then turns five booleans into visibilities, a button label and a tint color, and writes every
 * result to the views. The private constructor maps twenty views from the root, hands some to
 * ButtonPanelBinding3 and keeps the rest in private fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.booking.BusJourneyCell;

public class ItemCardBinding2 extends ButtonPanelBinding3 {

    /**
     * This layout has no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expressions to slots 14 to 19 of the bindings
     * array. The lower slots come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mainLayout;

    @NonNull
    private final ImageView iconView4;

    @NonNull
    private final TextView titleView2;

    @NonNull
    private final TextView subtitleView2;

    @NonNull
    private final TextView valueView2;

    @NonNull
    private final TextView labelView;

    @NonNull
    private final ImageView arrowView;

    @NonNull
    private final LinearLayout footerLayout2;

    @NonNull
    private final TextView priceView;

    @NonNull
    private final TextView noteView;
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation. The initial -1 is replaced
     * by 2 in the constructor's invalidateAll, so the first executeBindings runs with no item set.
     */
    private long mDirtyFlags = -1L;

    public ItemCardBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the array that mapBindings returns, and it must stay one above the
        // highest slot used, which is 19.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * This returns true from construction until executeBindings clears the flags, and again after
     * any setItem or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll assigns the flags instead of ORing them. Bit 2 alone already passes
            // the 3L test in executeBindings, so every value is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The super constructor gets a local field count of 0, so no observable field is tracked and
     * this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 139 is the generated ID for the item variable. Any other ID returns false to tell the
        // caller this layout does not declare it, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (139 == variableId) {
            setItem((BusJourneyCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Item may be null. executeBindings then treats every flag as false and every text as null.
     */
    public void setItem(@Nullable BusJourneyCell Item) {
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged(139) informs listeners on this binding. requestRebind schedules
        // executeBindings instead of running it at once, so several setter calls collapse into one
        // pass.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names do not match the getters they hold. Price holds the arrival time,
        // arrivalTime the departure time, departureTime the duration text, Title the short title,
        // Icon the operator name, CampaignDetailsTitle the departure station and campaignTitle the
        // stops text. Trace each one to its setText call below.
        java.lang.String Title = null;
        android.text.Spannable priceSpan = null;
        java.lang.String directText = null;
        int directVisibility = 0;
        int directColor = 0;
        java.lang.String campaignTitle = null;
        int campaignVisibility = 0;
        int timeVisibility = 0;
        java.lang.String CampaignDetailsTitle = null;
        java.lang.String Price = null;
        java.lang.String arrivalTime = null;
        int noteVisibility = 0;
        int visibility = 0;
        java.lang.String note = null;
        java.lang.String departureTime = null;
        app.booking.BusJourneyCell item = viewModel;
        java.lang.String Icon = null;
        java.lang.String shortDescription = null;
        // The 3L mask covers both the item bit and the invalidation bit, so either event re-reads
        // all values.
        if ((dirtyFlags & 3L) != 0) {
            boolean ViewModelIsDirect = false;
            boolean ViewModelIsCampaign = false;
            boolean ViewModelHasTimeDifference = false;
            boolean ViewModelIsNoteVisible = false;
            boolean ViewModelIsLimitedFromCache = false;
            // With a null item, all five booleans stay false and every string and span stays null.
            if (item != null) {
                //read ViewModel.shortDescription
                shortDescription = item.getShortDescription();
                //read ViewModel.priceSpan
                priceSpan = item.getPriceSpan();
                //read ViewModel.stopsText
                campaignTitle = item.getStopsText();
                //read ViewModel.durationText
                departureTime = item.getDurationText();
                //read ViewModel.isDirect()
                ViewModelIsDirect = item.isDirect();
                //read ViewModel.arrivalTime
                Price = item.getArrivalTime();
                //read ViewModel.departureStation
                CampaignDetailsTitle = item.getDepartureStation();
                //read ViewModel.isCampaign()
                ViewModelIsCampaign = item.isCampaign();
                //read ViewModel.hasTimeDifference()
                ViewModelHasTimeDifference = item.getHasTimeDifference();
                //read ViewModel.departureTime
                arrivalTime = item.getDepartureTime();
                //read ViewModel.isNoteVisible()
                ViewModelIsNoteVisible = item.isNoteVisible();
                //read ViewModel.isLimitedStops()
                ViewModelIsLimitedFromCache = item.isLimitedStops();
                //read ViewModel.note()
                note = item.getNoteText();
                //read ViewModel.shortTitle
                Title = item.getShortTitle();
                //read ViewModel.operatorName
                Icon = item.getOperatorName();
            }

            if ((dirtyFlags & 3L) != 0) {
                if (ViewModelIsDirect) {
                    dirtyFlags |= 40968L;
                } else {
                    dirtyFlags |= 20484L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (ViewModelIsCampaign) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (ViewModelHasTimeDifference) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (ViewModelIsNoteVisible) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (ViewModelIsLimitedFromCache) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            //read ViewModel.isDirect() ? View.VISIBLE : View.GONE
            directVisibility = ViewModelIsDirect ? View.VISIBLE : View.GONE;
            // A direct journey shows actionButton with R.string.full and the ticket_text_processed
            // tint. Otherwise the button is GONE, but its text and tint are still set to
            // flight_select and car_price_title.
            directText = actionButton.getResources().getString(ViewModelIsDirect ? R.string.full : R.string.flight_select);
            directColor = androidx.databinding.ViewDataBinding.getColorFromResource(actionButton, ViewModelIsDirect ? R.color.ticket_text_processed : R.color.car_price_title);
            //read ViewModel.isLimitedStops() ? View.VISIBLE : View.GONE
            visibility = ViewModelIsLimitedFromCache ? View.VISIBLE : View.GONE;
            //read ViewModel.hasTimeDifference() ? View.VISIBLE : View.GONE
            timeVisibility = ViewModelHasTimeDifference ? View.VISIBLE : View.GONE;
            //read ViewModel.isNoteVisible() ? View.VISIBLE : View.GONE
            noteVisibility = ViewModelIsNoteVisible ? View.VISIBLE : View.GONE;
            //read ViewModel.isCampaign() ? View.VISIBLE : View.GONE
            campaignVisibility = ViewModelIsCampaign ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            // api target 21
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(directColor));
            }
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current one, which avoids needless relayouts on rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, directText);
            this.actionButton.setVisibility(directVisibility);
            // The operator name string is passed as the image source, and the app's
            // loadRoundedImageNoFallback helper loads it.
            app.binding.utils.ViewBindings.loadRoundedImageNoFallback(this.iconView4, Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, priceSpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView2, Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView2, shortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, arrivalTime);
            // arrowView follows isCampaign and footerLayout2 follows hasTimeDifference. GONE also
            // removes the view's layout space.
            this.arrowView.setVisibility(campaignVisibility);
            this.footerLayout2.setVisibility(timeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, departureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, CampaignDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, note);
            // subtitleView shows only when isNoteVisible is true, and valueView only when
            // isLimitedStops is true.
            this.subtitleView.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, campaignTitle);
            this.valueView.setVisibility(visibility);
        }
    }

    /**
     * Slots 5 and 11 to 19 go to the parent's view fields. Slots 0 to 4 and 6 to 10 become this
     * class's private views, and slot 0 is the root LinearLayout.
     */
    private ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[19]
                , (com.mikepenz.iconics.view.IconicsButton) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // Each bound view carries a binding tag assigned by the layout, and setting the tag to
        // null clears it.
        this.actionButton.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.iconView4 = (android.widget.ImageView) bindings[1];
        this.iconView4.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[10];
        this.titleView2.setTag(null);
        this.subtitleView2 = (android.widget.TextView) bindings[2];
        this.subtitleView2.setTag(null);
        this.valueView2 = (android.widget.TextView) bindings[3];
        this.valueView2.setTag(null);
        this.labelView = (android.widget.TextView) bindings[4];
        this.labelView.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[6];
        this.arrowView.setTag(null);
        this.footerLayout2 = (android.widget.LinearLayout) bindings[7];
        this.footerLayout2.setTag(null);
        this.priceView = (android.widget.TextView) bindings[8];
        this.priceView.setTag(null);
        this.noteView = (android.widget.TextView) bindings[9];
        this.noteView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding(root) can find
        // it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // These views have IDs but no binding expressions, so mapBindings finds them by ID in the
        // app's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.placeholderView, 14);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.priceLayout, 15);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.arrowView, 16);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.detailLayout, 17);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.notificationViewStub, 18);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.divider, 19);
    }
}
