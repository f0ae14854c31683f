/*
 * Shows the spanned text of an HtmlText item in a title view inside a card. setItem stores the
 * item, sets dirty bit 0 and requests a rebind. executeBindings copies and clears the bits and,
 * when bit 0 or the initial bit 1 is set, converts the item with toSpanned and sets the result on
 * the title. Both views are located by tag, so no id map is needed.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.HtmlText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpannedTextBindingImpl extends AbstractTitleBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id map is null because the card root (slot 0) and the title (slot 1) are both tagged
        // views.
        sViewsWithIds = null;
    }

    // views
    private final androidx.cardview.widget.CardView cardView;

    // General Variables
    // bit 0: item, bit 1: initial bind
    private long mDirtyFlags = -1L;

    public SpannedTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SpannedTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        View view = root;
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the initial bit; it passes the 0x3 mask, so the first pass sets the text
            // even when no item has been stored.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 211 is the item; other ids return false, and a value of another type throws
        // ClassCastException.
        if (211 == variableId) {
            setItem((HtmlText) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(HtmlText Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HtmlText item = mItem;
        Spanned htmlText = null;

        // Example: after setItem the flags are 1, and 1 & 3 is nonzero, so the text is recomputed;
        // a null item leaves htmlText null, and null is what the title receives.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                htmlText = item.toSpanned();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, htmlText);
        }
    }

}
