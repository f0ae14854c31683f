/*
 * Binds a CarReservationItem to a reservation card. setItem stores the item and marks it dirty,
 * requestRebind schedules executeBindings, and executeBindings reads each displayed value from the
 * item and pushes it into the views. The bit flags in mDirtyFlags are shared between the setters
 * and the binding pass, and they are only read or swapped under the instance lock. Bit 0x1 means
 * the item changed and bit 0x2 means a full refresh: either bit reloads every item-derived view,
 * but only a full refresh writes the fixed prefix text. When the item reports isNotWaiting, the
 * card switches to muted drawables, the processed colours and 60% opacity.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.booking.CarReservationItem;
import com.pelrilio.android.dornenex.R;
import app.binding.utils.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class CardItemBindingImpl extends DetailCardBinding {

    /**
     * Set to null in the static block because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no binding expression to their slot in the array that
     * mapBindings builds, so the private constructor can read them by index; for example
     * end_guideline_2 goes to slot 0x10 and btn_invoice to slot 0x1b.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits. The initial all-ones value is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array. It only has its tag cleared and is not written during binding.
     */
    private final MaterialCardView cardView2;

    /**
     * Slot 1; executeBindings sets its alpha from the item's state.
     */
    private final ConstraintLayout root;

    /**
     * Slot 0xb. This field hides the inherited subtitleText, so this.subtitleText reaches this
     * view and super.subtitleText is needed for the inherited one; this one gets the days text and
     * the state background.
     */
    private final AppCompatTextView subtitleText;

    /**
     * Slot 0xd; it gets the fixed prefix text on a full refresh and a state-dependent colour on
     * every item refresh.
     */
    private final AppCompatTextView subtitleText2;

    /**
     * Slot 0xe. It hides the inherited labelText and gets the status label and its colour, while
     * super.labelText gets the end date.
     */
    private final AppCompatTextView labelText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_guideline_2, 0x10);
        sViewsWithIds.put(R.id.end_guideline, 0x11);
        sViewsWithIds.put(R.id.car_ticket_icon_tertiary, 0x12);
        sViewsWithIds.put(R.id.car_ticket_icon_sixth, 0x13);
        sViewsWithIds.put(R.id.car_ticket_icon_seventh, 0x14);
        sViewsWithIds.put(R.id.car_ticket_icon_quaternary, 0x15);
        sViewsWithIds.put(R.id.arrow_icon, 0x16);
        sViewsWithIds.put(R.id.car_ticket_action_button, 0x17);
        sViewsWithIds.put(R.id.car_ticket_card_view, 0x18);
        sViewsWithIds.put(R.id.car_ticket_icon_eighth, 0x19);
        sViewsWithIds.put(R.id.tvInvoiceText, 0x1a);
        sViewsWithIds.put(R.id.btn_invoice, 0x1b);
    }

    /**
     * Walks the inflated tree once through mapBindings and hands the resulting slot array to the
     * private constructor, which casts each slot to its view type.
     */
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 0x1c is 28 slots, one past the highest index 0x1b used in the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 0x1c, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setItem, invalidateAll and executeBindings use to change
        // the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them, because bit 0x2 alone covers both
            // the item-derived views (mask 0x3) and the prefix text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The super call registers zero local fields, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0x8b is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (0x8b == variableId) {
            // A value of another type throws ClassCastException at this cast; null passes and is
            // handled by the null defaults in executeBindings.
            setItem((CarReservationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CarReservationItem item) {
        // The item is assigned before the flag is raised, so the pass that the flag triggers reads
        // the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 0x8b, the same id that setVariable routes here, then schedules
        // the binding pass.
        notifyPropertyChanged(0x8b);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while views are being
        // written sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarReservationItem item = this.item;
        // Defaults used when item is null: the text views receive null and itemCheckin stays
        // false, so the active styling applies.
        boolean itemCheckin = false;
        CharSequence itemText = null;
        String itemStartDate = null;
        String itemEndDate = null;
        String itemPickupLocation = null;
        String itemBranch = null;
        String itemCarBrand = null;
        String itemCompany = null;
        String itemBrand = null;
        String itemTabelaCode = null;
        String itemLabel = null;
        String itemDays = null;
        Drawable subtitleTextBackground = null;
        Drawable statusLayoutBackground = null;
        int subtitleText2Color = 0;
        int headerTextColor = 0;
        int labelTextColor = 0;
        int tabelaCodeTextColor = 0;
        float rootAlpha = 0.0f;

        // Either bit 0x1 (item set) or bit 0x2 (full refresh) requires every item-derived value to
        // be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemText = item.getPriceSpannable();
                itemStartDate = item.getStartDateText();
                itemEndDate = item.getEndDateText();
                itemPickupLocation = item.getPickupLocation();
                itemBranch = item.getDropoffLocation();
                itemCarBrand = item.getCarBrand();
                itemCheckin = item.isNotWaiting();
                itemCompany = item.getCompanyLogo();
                itemBrand = item.getCarModel();
                itemTabelaCode = item.getSummary();
                itemLabel = item.getStatusLabel();
                itemDays = item.getDaysRemainingText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCheckin) {
                    dirtyFlags |= 0xaaa8L;
                } else {
                    dirtyFlags |= 0x5554L;
                }
            }
            // Each style value chooses between two resources on itemCheckin. For example, with
            // isNotWaiting true the card gets the disable background, the processed colours and
            // rootAlpha 0.60; with false it gets the blue background, the active colours and 1.0.
            subtitleTextBackground = itemCheckin ? AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.bg_carrental_disable_color) : AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.bg_carrrental_blue_radius);
            // Resolved with the container's context because the drawable is applied to container
            // below.
            statusLayoutBackground = AppCompatResources.getDrawable(container.getContext(), itemCheckin ? R.drawable.bg_light_gray_rounded_corner_v2 : R.drawable.bg_secondary_dark_radius_4dp);
            subtitleText2Color = itemCheckin ? ViewDataBinding.getColorFromResource(subtitleText2, R.color.ticket_text_processed) : ViewDataBinding.getColorFromResource(subtitleText2, R.color.ticket_text_active);
            // super.subtitleText is the inherited view, not this class's private subtitleText
            // field.
            headerTextColor = itemCheckin ? ViewDataBinding.getColorFromResource(super.subtitleText, R.color.ticket_header_processed) : ViewDataBinding.getColorFromResource(super.subtitleText, R.color.ticket_header_active);
            labelTextColor = itemCheckin ? ViewDataBinding.getColorFromResource(labelText, R.color.ticket_text_processed) : ViewDataBinding.getColorFromResource(labelText, R.color.ticket_text_active);
            tabelaCodeTextColor = itemCheckin ? ViewDataBinding.getColorFromResource(footerText, R.color.ticket_code_processed) : ViewDataBinding.getColorFromResource(footerText, R.color.ticket_code_active);
            rootAlpha = itemCheckin ? 0.60f : 1.0f;
        }
        // Applies the values computed above. Under mask 0x3 every target is written, including
        // null values, so a null item blanks the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadFitCenterImage(this.iconFifth, itemCarBrand);
            ViewBindings.loadFitCenterImage(this.iconSecondary, itemCompany);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDays);
            this.subtitleText2.setTextColor(subtitleText2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabel);
            this.labelText.setTextColor(labelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, itemTabelaCode);
            this.footerText.setTextColor(tabelaCodeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemBrand);
            super.subtitleText.setTextColor(headerTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, statusLayoutBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, itemBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemPickupLocation);
            // The end date goes to the inherited labelText, and the start date goes to
            // durationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.labelText, itemEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, itemStartDate);
            // View.setAlpha only exists from API level 11, so the call depends on the build SDK
            // version.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.root.setAlpha(rootAlpha);
            }
        }
        // Only a full refresh sets this text, because it is a string resource plus a trailing
        // space and does not depend on the item; setItem alone never rewrites it.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText2, this.subtitleText2.getResources().getString(R.string.pnr_uppercase) + " ");
        }
    }

    /**
     * Each slot index matches an entry in sViewsWithIds or a view that the layout binds directly,
     * and every cast must agree with that view's type in the layout.
     */
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0x18]
                , (Guideline) bindings[0x11]
                , (Guideline) bindings[0x10]
                , (AppCompatImageView) bindings[0x16]
                , (AppCompatImageView) bindings[0x3]
                , (AppCompatImageView) bindings[0x12]
                , (AppCompatImageView) bindings[0x15]
                , (AppCompatImageView) bindings[0x2]
                , (AppCompatImageView) bindings[0x13]
                , (AppCompatImageView) bindings[0x14]
                , (AppCompatImageView) bindings[0x19]
                , (MaterialButton) bindings[0x17]
                , (AppCompatTextView) bindings[0x4]
                , (AppCompatTextView) bindings[0x6]
                , (AppCompatTextView) bindings[0x1a]
                , (AppCompatTextView) bindings[0x5]
                , (LinearLayout) bindings[0xc]
                , (AppCompatTextView) bindings[0xf]
                , (AppCompatTextView) bindings[0x7]
                , (AppCompatTextView) bindings[0x9]
                , (AppCompatTextView) bindings[0x8]
                , (AppCompatTextView) bindings[0xa]
                , (MaterialButton) bindings[0x1b]
        );
        // Clears the binding tags on the mapped views that this class keeps or writes, here and
        // through the lines below.
        this.iconFifth.setTag(null);
        this.iconSecondary.setTag(null);
        this.cardView2 = (MaterialCardView) bindings[0];
        this.cardView2.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[0xb];
        this.subtitleText.setTag(null);
        this.subtitleText2 = (AppCompatTextView) bindings[0xd];
        this.subtitleText2.setTag(null);
        this.labelText = (AppCompatTextView) bindings[0xe];
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        super.subtitleText.setTag(null);
        this.container.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        this.detailText.setTag(null);
        super.labelText.setTag(null);
        this.durationText.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which fills every view including the prefix
        // text.
        invalidateAll();
    }

}
