/*
 * Binds a nullable label string to an empty-state text view inside a linear layout that also holds
 * a list and a button. setLabel stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes a snapshot of the dirty bits and clears them under the object lock,
 * then writes the label and shows the text view only when the label is non-null. invalidateAll
 * runs once from the constructor and sets bit 0x2, so the first pass binds even before any label
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonListBinding5 extends IconButtonListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are the list at slot 2 and the button at
        // slot 3; slot 0 is the root and slot 1 the empty-state text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364743, 2);
        sViewsWithIds.put(R.id.button_2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ButtonListBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // mapBindings fills a four-slot array, one entry per indexed view from slot 0 to 3, which
        // the private constructor then casts into place.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the read is locked because setters change
            // the same flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing into them, so only the initial bit is left; 0x2
            // & 0x3 is non-zero, so the label step runs on the next pass.
            mDirtyFlags = 0x2L;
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
        // Only id 200 is accepted; any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (200 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs while views are being updated sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        int emptyTextVisibility = 0;
        boolean labelJavaLangObjectNull = false;

        // Mask 0x3 covers the label bit and the initial bit. Example: label "Retry" leaves the
        // text view VISIBLE and showing that text, while a null label sets no text and makes it
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read label != null
            labelJavaLangObjectNull = (label) != (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(labelJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read label != null ? View.VISIBLE : View.GONE
            emptyTextVisibility = labelJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, label);
            this.emptyText.setVisibility(emptyTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
        flag 2 (0x4L): label != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): label != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
