/*
 * Binds a ReservationItem to a card layout showing a thumbnail, title, a subtitle with a status
 * background and colour, status, guest count, provider and price, and dims the card once the item
 * is processed. setViewModel marks the model bit dirty and requests a rebind; executeBindings
 * later snapshots and clears the bits, reads the model, and pushes values into the views. A tap on
 * imageArrow reaches onClick through the ClickHandler and calls openMap on the current item. The
 * bit field mDirtyFlags is read and written under this object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

import adapters.DrawableBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.hotel.history.ReservationItem;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class CardDetailBinding3 extends SearchResultCardBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expressions to their slots in the bindings
     * array; slots 10 to 16 are filled this way, while slots 0 to 9 come from the layout's binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.balanceDivider, 10);
        sViewsWithIds.put(R.id.cardSurface, 11);
        sViewsWithIds.put(R.id.cardSurfaceUnedited, 12);
        sViewsWithIds.put(R.id.deposit, 13);
        sViewsWithIds.put(R.id.dissGuideline, 14);
        sViewsWithIds.put(R.id.priceSurface, 15);
        sViewsWithIds.put(R.id.refundableContainer, 16);
    }

    /**
     * Shared by the constructor and the throttled listener on imageArrow, so every tap goes
     * through callback id 1.
     */
    private final View.OnClickListener clickListener;
    private final MaterialCardView cardContainer;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidate. Bits from 0x4 up
     * record which branch each conditional took.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public CardDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns 17 slots: the tagged bound views plus the
        // seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CardDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order must match the superclass constructor exactly; for example,
        // slot 14 is cast to MaterialCardView because that is the first view parameter there.
        super(
                bindingComponent,
                root,
                0,
                (MaterialCardView) bindings[14],
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[15],
                (MaterialButton) bindings[13],
                (AppCompatImageButton) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (View) bindings[10]
        );
        // Sets every bit so the binding counts as pending during construction; invalidateAll at
        // the end narrows this to 0x2.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Clears the tag that mapBindings used to find each bound view, once the view is held in a
        // field.
        this.imageLogo.setTag(null);
        this.cardContainer = (MaterialCardView) bindings[0];
        this.cardContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textLabel.setTag(null);
        this.textValue.setTag(null);
        this.imageArrow.setTag(null);
        this.textNote.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        // The id 1 comes back as callbackId in onClick, which ignores it because this binding has
        // only one listener.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the 0x2 left by invalidateAll before the
            // first executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x2 alone is enough because executeBindings
            // treats it as "rebind everything".
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 211 is the only variable id accepted; any other id returns false, so the caller knows
        // the variable was not set.
        if (211 == variableId) {
            setViewModel((ReservationItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Reads the field once so a model swapped in later does not affect this tap; with no model
        // set, the tap does nothing.
        ReservationItem item = viewModel;
        if (item != null) {
            item.openMap();
        }
    }

    @Override
    public void setViewModel(ReservationItem reservationItem) {
        // The field is written before the lock is taken, and the 0x1 bit is ORed under it, so an
        // executeBindings already running may still read the old or new model.
        viewModel = reservationItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a setViewModel arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ReservationItem item = viewModel;
        // modelDirty is nonzero for a new model (0x1) or a full invalidate (0x2). For example, after
        // setViewModel alone the flags are 0x1: modelDirty is 1, so all text is rebound, but the click
        // listener (0x2) is not reattached.
        long modelDirty = dirtyFlags & 0x3L;
        String displayTitle = null;
        String nightsAndRooms = null;
        String formattedPrice = null;
        boolean processed = false;
        String provider = null;
        String guestCount = null;
        String statusText = null;
        String imageUrl = null;
        boolean flag = false;
        float alpha = 0.0F;
        float alpha2 = 0.0F;
        int titleColor = 0;
        Drawable statusIcon = null;

        if (modelDirty != 0) {
            if (item != null) {
                displayTitle = item.getDisplayTitle();
                nightsAndRooms = item.getNightsAndRooms();
                formattedPrice = item.getFormattedPrice();
                processed = item.isProcessed();
                provider = item.getProviderName();
                guestCount = item.getGuestCount();
                statusText = item.getStatusText();
                imageUrl = item.getThumbnailUrl();
                flag = item.isProcessed();
            }

            // Record which branch of each conditional expression was taken
            if (modelDirty != 0) {
                // processed records 0x8, not processed records 0x4. With a null item processed
                // stays false, so the 0x4 branch is recorded.
                dirtyFlags |= processed ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // flag is read from the same isProcessed() call as processed, so both always take
                // the same branch.
                dirtyFlags |= flag ? 0x2A0L : 0x150L;
            }

            // A processed item dims the whole card to 0.6 alpha. A null item leaves processed
            // false, so alpha stays 1.0, the icon is the light blue background and the colour is
            // ticket_text_active.
            alpha2 = processed ? 0.6F : 1.0F;
            statusIcon = AppCompatResources.getDrawable(
                    textSubtitle.getContext(),
                    flag ? R.drawable.bg_sky_gray_rounded_corners : R.drawable.bg_light_blue_rounded
            );
            // The price text gets the same dimming as the card. Since the card's alpha also
            // applies, a processed price shows at roughly 0.6 × 0.6 = 0.36.
            alpha = flag ? 0.6F : 1.0F;

            // Both the icon and the text color of textSubtitle follow isProcessed().
            if (flag) {
                titleColor = getColorFromResource(textSubtitle, R.color.ticket_text_processed);
            } else {
                titleColor = getColorFromResource(textSubtitle, R.color.ticket_text_active);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null imageUrl from a null item is passed straight through; the name says no
            // fallback image is applied.
            ViewBindings.loadRoundedImageNoFallback(imageLogo, imageUrl);
            TextViewBindingAdapter.setText(textTitle, displayTitle);
            DrawableBindingAdapter.setDrawable(textSubtitle, statusIcon);
            TextViewBindingAdapter.setText(textSubtitle, nightsAndRooms);
            textSubtitle.setTextColor(titleColor);
            TextViewBindingAdapter.setText(textLabel, statusText);
            TextViewBindingAdapter.setText(textValue, guestCount);
            TextViewBindingAdapter.setText(textNote, provider);
            TextViewBindingAdapter.setText(textPrice, formattedPrice);
            // setAlpha needs API 11, so on older builds the dimming step is skipped while the text
            // is still set.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                rootLayout.setAlpha(alpha2);
                textPrice.setAlpha(alpha);
            }
        }

        // The click listener is bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ThrottledClickListener.setThrottledClickListener(imageArrow, clickListener);
        }
    }
}
