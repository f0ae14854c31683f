/*
 * Binds a title string and a subtitle string into two text views of a card inside a constraint
 * layout, and passes the card's other views to the superclass unbound. setTitle and setSubtitle
 * each store their value, set their own dirty bit and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them under the lock, then rewrites only the text views whose own
 * bit, or the initial bit 0x8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringItemBinding extends FlightSummaryBinding6  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id at slots 3 to 8; slots 1 and 2 are the bound text views and
        // slot 0 the root.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(2131366027, 4);
        sViewsWithIds.put(R.id.card_view_2, 5);
        sViewsWithIds.put(R.id.close_icon_3, 6);
        sViewsWithIds.put(R.id.end_icon, 7);
        sViewsWithIds.put(R.id.adult_value_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public StringItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Nine slots are used, indices 0 to 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StringItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 0 means nothing is observed, so the texts change only through the
        // setters or invalidateAll.
        super(bindingComponent, root, 0
            , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the initial bit and appears in both masks below, so the first pass writes
            // both texts, including any null ones.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47, 175 and 151 are accepted; any other id returns false.
        if (47 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (175 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (151 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.buttonText = ButtonText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // Mask 0x9 is the title bit plus the initial bit. Example: after only setSubtitle,
        // dirtyFlags is 0x4, and 0x4 & 0x9 is zero, so the title is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 0xc is the subtitle bit plus the initial bit, so 0x4 from setSubtitle, or 0x8 from
        // invalidateAll, rewrites the subtitle text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
