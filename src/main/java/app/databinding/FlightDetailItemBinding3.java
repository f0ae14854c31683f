/*
 * Renders one fare detail row from an item and sends taps on the row to a fragment. The item
 * supplies the text, text color, content description, background and two icon images. The fragment
 * is read only when a click arrives, so setting it never changes what is drawn. Setters mark a
 * dirty bit and request a rebind, executeBindings consumes the bits, and a ClickHandler calls
 * onClick with source id 1.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.fare.FareDetailItem;
import callback.ClickHandler;

public class FlightDetailItemBinding3 extends FlightDetailRowBinding implements ClickHandler.ClickCallback {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = null;

    private final AppCompatImageView arrowView;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 marks the item, bit 2 the fragment and bit 4 a full rebind; the constructor's
     * invalidateAll replaces this all-ones start value with 4.
     */
    private long dirtyFlags = -1L;
    private final AppCompatImageView iconView;

    public FlightDetailItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private FlightDetailItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed up as the row layout and slot 2 as its text; slots 1 and 3, the leading
        // icon and the arrow, are kept here.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (AppCompatTextView)bindings[2]);
        this.iconView = (AppCompatImageView)bindings[1];
        this.iconView.setTag((Object)null);
        this.arrowView = (AppCompatImageView)bindings[3];
        this.arrowView.setTag((Object)null);
        this.layout.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees the
        // full-rebind bit, can attach it to the row layout.
        this.clickCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 139 carries the item and 1 the fragment; any other id returns false.
        if (139 == variableId) {
            this.setItem((FareDetailItem)variable);
        } else {
            if (1 != variableId) {
                handled = false;
                return handled;
            }

            this.setDetail((FlightDetailFragment)variable);
        }

        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads both fields at click time, so a tap uses the latest item and fragment even if no
        // rebind has run since they were set; the item may be null here.
        FareDetailItem itemValue = this.mItem;
        FlightDetailFragment detailValue = this.mDetail;
        if (detailValue != null) {
            detailValue.showFlightTagBalloon(view, itemValue);
        }

    }

    @Override
    public void setDetail(FlightDetailFragment detail) {
        this.mDetail = detail;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(FareDetailItem item) {
        this.mItem = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        int arrowIconRes = 0;
        int textColor = 0;
        Drawable background = null;
        Integer iconRes = null;
        Integer textColorValue = null;
        boolean iconVisible = false;
        FareDetailItem itemValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        itemValue = this.mItem;
        String text = null;
        String contentDescription = null;
        // Mask 5 is the item bit or the full-rebind bit; a fragment change alone sets only bit 2
        // and leaves every view untouched.
        long changed = dirty & 5;
        if (changed != 0L) {
            if (itemValue != null) {
                text = itemValue.getDescription();
                contentDescription = itemValue.getData();
                arrowIconRes = itemValue.getForBaby();
                background = itemValue.getIcon();
                // The same background-color value decides whether the icon is shown and which
                // image it shows, so a null value hides the icon and passes a null resource id.
                iconVisible = itemValue.getBackColor() != null;
                iconRes = itemValue.getBackColor();
                textColorValue = itemValue.getColor();
            }

            // A null color unboxes to 0, which as an Android color int is fully transparent text.
            textColor = safeUnbox(textColorValue);
        }

        if (changed != 0L) {
            ViewBindings.setShownOrHidden(this.iconView, iconVisible);
            ViewBindings.setImageResourceId(this.iconView, iconRes);
            ViewBindings.setImageResourceId(this.arrowView, arrowIconRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            this.textView.setTextColor(textColor);
            if (getBuildSdkInt() >= 4) {
                this.textView.setContentDescription(contentDescription);
            }
        }

        // The listener is attached only on a full rebind, because the callback object never
        // changes and later item or fragment changes need no rewiring.
        if ((dirty & 4) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.layout, this.clickCallback);
        }

    }
}
