/*
 * Binds one selectable filter option row to an ItemsNewDisplay item in both directions. Setting
 * the item marks a dirty bit and schedules executeBindings, which copies label, subtitle, price,
 * footnote, tooltip and expandable text into the row and picks a green or gray background from the
 * selection state. The radio button's checked state flows back through checkedListener, which
 * writes it into the item with setSelected. The badge count and callback variables are stored, but
 * they mark no bit and request no rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import app.binding.utils.ViewBindings;
import checkout.ItemsNewDisplay;

public class FilterOptionBinding extends ItemRadioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBoxView, 8);
    }

    /**
     * Inverse binding: when optionButton's checked state changes, this listener copies it into the
     * current item. With no item set, the change stays only on the button.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of FilterOptionBinding.optionButton.isChecked
            boolean optionButtonIsChecked = optionButton.isChecked();

            ItemsNewDisplay item = FilterOptionBinding.this.mItem;
            if (item != null) {
                item.setSelected(optionButtonIsChecked);
            }
        }
    };
    // 0x2: item changed, 0x8: rebind everything
    private long mDirtyFlags = -1L;
    public FilterOptionBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Nine slots; closeBoxView is placed at slot 8, which the constructor passes on as a
        // Button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilterOptionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[8],
                (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.RadioButton) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7]
        );
        // Clears the tags the views were found by, leaving the tags free for other uses.
        this.detailView.setTag(null);
        this.container.setTag(null);
        this.extraView.setTag(null);
        this.footerView.setTag(null);
        this.optionButton.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        // Schedules the first pass; its 0x8 bit is the only one that installs checkedListener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only when at least one field is bound to new data.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which executeBindings treats as covering both the
                // item values (mask 0xa) and the listener setup (mask 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 164, 211 and 6 are accepted and anything else returns false; only the 211 path leads
        // to a rebind.
        if (164 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (211 == variableId) {
            setItem((checkout.ItemsNewDisplay) variable);
        }
        else if (6 == variableId) {
            setCallback((checkout.FlightBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
    public void setItem(checkout.ItemsNewDisplay Item) {
        // The new item is not read here; its values reach the views on the next executeBindings
        // pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    /**
     * Stores into mViewModel only; no flag is set, so this call does not refresh the views.
     */
    public void setCallback(checkout.FlightBookingViewModel Callback) {
        this.mViewModel = Callback;
    }
    /**
     * Stores the count into mPosition without marking anything dirty.
     */
    public void setBadgeCount(java.lang.Integer BadgeCount) {
        this.mPosition = BadgeCount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass schedule a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        boolean iconItemIsSelected = false;
        String itemLabel = null;
        String itemSubtitle = null;
        checkout.ItemsNewDisplay item = this.mItem;
        Drawable drawableContainerGetContextGetDrawableItemIsSelectedCheckedRadioIconRadioIconColor = null;
        int drawableContainerGetContextGetDrawableItemIsSelectedCheckedRadioIconRadioIconColorTitleViewVisibilityVal = 0;
        boolean itemHasTooltip = false;
        boolean itemIsExpandedByDefault = false;
        boolean itemHasPrice = false;
        boolean itemHasSubtitle = false;
        Spannable itemPriceText = null;
        java.lang.String itemTooltipText = null;
        java.lang.String itemExpandableText = null;
        Spanned itemFootnote = null;
        // 0xa is the item bit 0x2 plus the full-rebind bit 0x8. A null item leaves every value at
        // its default: null texts, an unchecked button, the gray background, and an INVISIBLE
        // title because there is no tooltip.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                itemIsSelected = item.isSelected();
                itemHasPrice = item.getHasPrice();
                itemLabel = item.getLabel();
                itemHasTooltip = item.getHasTooltip();
                // isSelected is read twice into two locals: itemIsSelected sets the button and
                // iconItemIsSelected picks the background.
                iconItemIsSelected = item.isSelected();
                itemSubtitle = item.getSubtitle();
                itemIsExpandedByDefault = item.isExpandedByDefault();
                itemPriceText = item.getPriceText();
                itemTooltipText = item.getTooltipText();
                itemExpandableText = item.getExpandableText();
                itemFootnote = item.getFootnote();
                itemHasSubtitle = item.getHasSubtitle();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemHasTooltip) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (iconItemIsSelected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // title stays in the layout but is hidden without a tooltip
            if (!itemHasTooltip) {
                // With a tooltip the value stays 0, which equals View.VISIBLE.
                drawableContainerGetContextGetDrawableItemIsSelectedCheckedRadioIconRadioIconColorTitleViewVisibilityVal = View.INVISIBLE;
            }

            // background for the selected / unselected state
            drawableContainerGetContextGetDrawableItemIsSelectedCheckedRadioIconRadioIconColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), iconItemIsSelected ? R.drawable.en_bg_soft_corner_radius_green : R.drawable.en_bg_soft_corner_gray);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTooltipText);
            this.titleView.setVisibility(drawableContainerGetContextGetDrawableItemIsSelectedCheckedRadioIconRadioIconColorTitleViewVisibilityVal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, drawableContainerGetContextGetDrawableItemIsSelectedCheckedRadioIconRadioIconColor);
            // The expandable text is shown or hidden by the expanded-by-default flag, not by
            // whether the text is empty.
            ViewBindings.setVisibleOrGone(this.subtitleView, itemIsExpandedByDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemExpandableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemFootnote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, itemLabel);
            // If this changes the button's state, checkedListener fires and writes the same value
            // back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionButton, itemIsSelected);
            ViewBindings.setVisibleOrGone(this.extraView, itemHasSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, itemSubtitle);
            // footerView shows the price text while priceView shows the footnote; the price flag
            // controls footerView only.
            ViewBindings.setVisibleOrGone(this.footerView, itemHasPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, itemPriceText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind. checkedListener reads mItem when a
            // change happens, so it needs no update when the item is replaced. Passing null as the
            // first argument installs no extra checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionButton, null, checkedListener);
        }
    }

}
