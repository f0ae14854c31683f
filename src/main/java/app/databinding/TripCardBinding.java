/*
 * Binds a bus journey card from a single BusJourneyCell variable: setCard sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings acts whenever either is set. The pass reads
 * every card property and turns booleans into View.VISIBLE (0) or View.GONE (8). It picks text
 * colours, a background colour and a status drawable from pairs of resources by the highlighted
 * flag, then writes all values to the views in one block. A null card yields null texts and false
 * flags, which hides the optional views and selects the non-highlighted resources.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapters;
import app.booking.BusJourneyCell;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

public class TripCardBinding extends ItemCardBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 16 to 21 are found by id; slots 0 to 15 through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerImages, 16);
        sViewsWithIds.put(R.id.timeIcon, 17);
        sViewsWithIds.put(R.id.directionIcon, 18);
        sViewsWithIds.put(R.id.connectionIcon, 19);
        sViewsWithIds.put(R.id.operatorIcon, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
    }
    private final ImageView rootImage;

    public TripCardBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TripCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 is not passed to the superclass; it is kept here as rootImage.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (AppCompatImageView) bindings[18]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[19]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        this.highlightLabel.setTag(null);
        this.busTypeMarketingText.setTag(null);
        this.operatorLogo.setTag(null);
        this.extraIcon.setTag(null);
        this.directIcon.setTag(null);
        // Held by this class because executeBindings sets its background colour.
        this.rootImage = (ImageView) bindings[14];
        this.rootImage.setTag(null);
        this.cardView.setTag(null);
        this.startDateText.setTag(null);
        this.infoText.setTag(null);
        this.descriptionText.setTag(null);
        this.durationText.setTag(null);
        this.departStationText.setTag(null);
        this.operancyText.setTag(null);
        this.statusIcon.setTag(null);
        this.noteText.setTag(null);
        this.transferDurationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.card returns false, and a value of another type makes the cast
        // throw.
        if (com.pelrilio.android.dornenex.BR.card == variableId) {
            setCard((BusJourneyCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(BusJourneyCell Card) {
        this.card = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelrilio.android.dornenex.BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setCard during the bind schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusJourneyCell card = this.card;
        // 0x3 means the card changed or a full rebind is pending. The same mask guards the write
        // block, so reading and writing always happen together.
        long cardDirtyFlags = dirtyFlags & 0x3L;
        String cardBusTypeMarketingText = null;
        // Initialised here because only the dirty branch assigns these two; every other local is
        // assigned on both paths.
        int highlightLabelVisibility = 0;
        String cardOperancyText;
        String cardInfoText;
        String cardDescription;
        String cardDurationText;
        Drawable statusIconDrawable;
        int rootImageColor;
        int noteTextVisibility;
        int noteTextColor;
        int busTypeMarketingTextColor;
        String cardDepartStation;
        String cardStartDateAndTime;
        int transferDurationVisibility;
        String cardOperatorLogo;
        String cardTransferDuration;
        int busTypeMarketingTextVisibility;
        int directVisibility;
        int extraIconVisibility;
        String cardNote;

        if (cardDirtyFlags != 0) {
            boolean cardHighlighted;
            boolean cardTransferDurationVisible;
            boolean cardExtraIconVisible;
            boolean cardDirect;
            boolean cardNoteVisible;
            // With a null card, every text stays null and every flag false.
            if (card != null) {
                cardDescription = card.getDescription();
                cardDurationText = card.getDurationText();
                cardBusTypeMarketingText = card.getBusTypeMarketingText();
                cardHighlighted = card.isHighlighted();
                cardOperancyText = card.getOperancyText();
                cardInfoText = card.getInfoText();
                cardDepartStation = card.getDepartStation();
                cardStartDateAndTime = card.getStartDateAndTime();
                cardTransferDurationVisible = card.isTransferDurationVisible();
                cardNote = card.getNote();
                cardExtraIconVisible = card.isExtraIconVisible();
                cardOperatorLogo = card.getOperatorLogo();
                cardTransferDuration = card.getTransferDuration();
                cardDirect = card.isDirect();
                cardNoteVisible = card.isNoteVisible();
            }
            else {
                cardDescription = null;
                cardDurationText = null;
                cardOperancyText = null;
                cardInfoText = null;
                cardDepartStation = null;
                cardStartDateAndTime = null;
                cardNote = null;
                cardOperatorLogo = null;
                cardTransferDuration = null;
                cardNoteVisible = false;
                cardHighlighted = false;
                cardTransferDurationVisible = false;
                cardExtraIconVisible = false;
                cardDirect = false;
            }
            // record which branch of each conditional was taken
            if (cardDirtyFlags != 0) {
                dirtyFlags |= cardHighlighted ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cardTransferDurationVisible ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cardExtraIconVisible ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cardDirect ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cardNoteVisible ? 0x20000L : 0x10000L;
            }
            // The marketing text view is shown whenever the text is non-null, so an empty string
            // still counts as present.
            boolean hasBusTypeMarketingText = cardBusTypeMarketingText != null;
            // 0 and 8 are View.VISIBLE and View.GONE. For example, a highlighted card shows the
            // highlight label and a non-highlighted one hides it.
            int highlightVisibility = cardHighlighted ? 0 : 8;
            transferDurationVisibility = cardTransferDurationVisible ? 0 : 8;
            extraIconVisibility = cardExtraIconVisible ? 0 : 8;
            // directVisibility also drives durationText below, so the duration shows only on
            // direct cards.
            directVisibility = cardDirect ? 0 : 8;
            noteTextVisibility = cardNoteVisible ? 0 : 8;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasBusTypeMarketingText ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= !cardHighlighted ? 0x82280L : 0x41140L;
            }
            busTypeMarketingTextVisibility = hasBusTypeMarketingText ? 0 : 8;
            // Each colour comes from one of two colour resources chosen by the highlighted flag; a
            // null card takes the non-highlighted one.
            noteTextColor = !cardHighlighted ? getColorFromResource(this.noteText, 2131099848) : getColorFromResource(this.noteText, 2131099846);
            busTypeMarketingTextColor = getColorFromResource(this.busTypeMarketingText, !cardHighlighted ? 2131099876 : 2131099830);
            rootImageColor = !cardHighlighted ? getColorFromResource(this.rootImage, 2131100681) : getColorFromResource(this.rootImage, 2131099922);
            // The status drawable also comes from one of two drawable resources, chosen by the
            // same flag.
            statusIconDrawable = k.a_2.b(this.statusIcon.getContext(), !cardHighlighted ? 2131232594 : 2131232595);
            // Copied into the local initialised above, so it has a value on both paths.
            highlightLabelVisibility = highlightVisibility;
        }
        else {
            // These defaults keep every local assigned. They are never written to views, because
            // the block below needs the same 0x3 bits.
            cardOperatorLogo = null;
            cardStartDateAndTime = null;
            cardDepartStation = null;
            cardNote = null;
            statusIconDrawable = null;
            cardDescription = null;
            cardDurationText = null;
            cardOperancyText = null;
            cardInfoText = null;
            cardTransferDuration = null;
            busTypeMarketingTextVisibility = 0;
            extraIconVisibility = 0;
            directVisibility = 0;
            busTypeMarketingTextColor = 0;
            rootImageColor = 0;
            noteTextColor = 0;
            noteTextVisibility = 0;
            transferDurationVisibility = 0;
        }
        // Worked case: a highlighted, non-direct card whose note flag is false shows the highlight
        // label, hides directIcon and durationText, and hides noteText while still giving it the
        // highlighted note colour.
        if ((dirtyFlags & 0x3L) != 0) {
            this.highlightLabel.setVisibility(highlightLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busTypeMarketingText, cardBusTypeMarketingText);
            this.busTypeMarketingText.setTextColor(busTypeMarketingTextColor);
            this.busTypeMarketingText.setVisibility(busTypeMarketingTextVisibility);
            // The logo string is null when the card is null.
            ImageBindingAdapters.loadRoundedImageNoFallback(this.operatorLogo, cardOperatorLogo);
            this.extraIcon.setVisibility(extraIconVisibility);
            this.directIcon.setVisibility(directVisibility);
            // The colour int is wrapped as a ColorDrawable so it can serve as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootImage, androidx.databinding.adapters.Converters.convertColorToDrawable(rootImageColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, cardStartDateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, cardInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, cardDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, cardDurationText);
            // Uses the direct icon's visibility.
            this.durationText.setVisibility(directVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departStationText, cardDepartStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operancyText, cardOperancyText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusIcon, statusIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, cardNote);
            this.noteText.setTextColor(noteTextColor);
            this.noteText.setVisibility(noteTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferDurationText, cardTransferDuration);
            this.transferDurationText.setVisibility(transferDurationVisibility);
        }
    }
    /**
     * Replaced by invalidateAll in the constructor, because field initializers run before the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
