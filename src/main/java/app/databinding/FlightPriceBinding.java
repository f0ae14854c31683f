/*
 * Shows a flight price option with a title and a formatted total, and sends taps on its action
 * button to a listener. Item, model and index each mark a dirty bit and request a rebind, while
 * position only stores its value. executeBindings reads the item and the index, formats the
 * subtitle from a string resource, hides the subtitle unless the index is above one, and attaches
 * the click listener on a full rebind. onClick hands the current item to the model.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;
import callback.ClickHandler;

public class FlightPriceBinding extends GuidedBinding implements ClickHandler.ClickCallback {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps three view ids to slots 4 to 6, the two guidelines and the toggle icon, which are found
     * by id and not by binding tag.
     */
    private static final SparseIntArray VIEW_ID_MAP;

    private final Button actionButton;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 marks the item, bit 4 the model, bit 8 the index and bit 16 a full rebind; no bit
     * tracks position.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootView;

    public FlightPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private FlightPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes up as the title text, slot 6 as the toggle container, slot 1 as the subtitle
        // and slots 5 and 4 as the guidelines; slot 0, the root, and slot 3, the action button,
        // are kept here.
        super(bindingComponent, root, 0, (TextView)bindings[2], (ConstraintLayout)bindings[6], (TextView)bindings[1], (Guideline)bindings[5], (Guideline)bindings[4]);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.rootView = (ConstraintLayout)bindings[0];
        this.rootView.setTag((Object)null);
        this.actionButton = (Button)bindings[3];
        this.actionButton.setTag((Object)null);
        this.setRootTag(root);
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
            this.dirtyFlags = 16L;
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
        // Ids 139, 164, 1 and 149 carry the item, position, model and index; any other id returns
        // false.
        if (139 == variableId) {
            this.setItem((FlightMatrixLayout)variable);
        } else if (164 == variableId) {
            this.setPosition((Integer)variable);
        } else if (1 == variableId) {
            this.setModel((FlightListener)variable);
        } else {
            if (149 != variableId) {
                handled = false;
                return handled;
            }

            this.setIndex((Integer)variable);
        }

        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        FlightMatrixLayout itemValue = this.mItem;
        FlightListener modelValue = this.mModel;
        // Only a missing model stops the call; a null item is passed through as it is.
        if (modelValue != null) {
            modelValue.applySelection(itemValue);
        }

    }

    @Override
    public void setModel(FlightListener model) {
        this.mModel = model;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(FlightMatrixLayout item) {
        this.mItem = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        // Stores the value without marking a bit, notifying or requesting a rebind, and
        // executeBindings never reads it, so a new position alone changes no view.
        this.mTotal = position;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        boolean shownForMany = false;
        FlightMatrixLayout itemValue;
        Integer indexValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        itemValue = this.mItem;
        indexValue = this.mIndex;
        // Mask 17 is the item bit or the full-rebind bit.
        long itemDirty = dirty & 17;
        String subtitle = null;
        Spannable title;
        if (itemDirty != 0L) {
            if (itemValue != null) {
                // The matrix's total price (in the total-price format) and its per-passenger average.
                subtitle = itemValue.getMinPriceText();
                title = itemValue.buildPriceText();
            } else {
                title = null;
            }

            // The total-price format is applied even when the item is null, so a null argument is
            // substituted into it in that case.
            String format = this.subtitleText.getResources().getString(R.string.flight_total_price);
            subtitle = String.format(format, subtitle);
        } else {
            title = null;
        }

        // Mask 24 is the index bit or the full-rebind bit, so a new item alone leaves the
        // subtitle's visibility as it was.
        long indexDirty = dirty & 24;
        // A null index unboxes to 0. Example: an index of 2 shows the subtitle, and 1 or 0 hides
        // it.
        if (indexDirty != 0L && safeUnbox(indexValue) > 1) {
            shownForMany = true;
        }

        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if (indexDirty != 0L) {
            ViewBindings.setShownOrHidden(this.subtitleText, shownForMany);
        }

        // Attached only on a full rebind, because the listener object stays the same for the whole
        // life of the binding.
        if ((dirty & 16L) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.actionButton, this.clickCallback);
        }
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar_main_gdl_startEdge, 4);
        VIEW_ID_MAP.put(R.id.toolbar_main_gdl_endEdge, 5);
        VIEW_ID_MAP.put(R.id.toggleIcon, 6);
    }
}
