/*
 * Binds one String label to the title TextView of an expandable radio row, setting both its text
 * and its content description. setLabel marks bit 0x1 and invalidateAll marks 0x2; executeBindings
 * later consumes the flags under the instance lock. The other four views are only handed to the
 * superclass and are never updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrilio.android.dornenex.R;

public class ExpandableRadioBinding extends ExpandableOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 of the bindings array are found by these view ids; slot 0 (the root) and
        // slot 1 (titleText) are the tagged views the constructor untags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.expand_view, 2);
        sViewIds.put(R.id.option_radio, 3);
        sViewIds.put(R.id.payment_form_layout, 4);
        sViewIds.put(R.id.option_divider, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ExpandableRadioBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private ExpandableRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 rather than every bit, but executeBindings tests 0x3, so this
                // still forces the label to be rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 162 is the id setLabel reports through notifyPropertyChanged; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (162 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while the lock is held means a setter that runs during binding
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.String titleLabelJavaLangPay = null;

        long abLabelAndroidStringEmpty = dirtyFlags & 0x3L;
        // Example: label "Card" gives a description of "Card" followed by the fixed suffix; a null
        // label is concatenated as the text "null", while setText below receives the null itself.
        if (abLabelAndroidStringEmpty != 0) {



                // read label + " ile ödeme yapmak için tıklayın"
            titleLabelJavaLangPay = (label) + (" ile ödeme yapmak için tıklayın");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(titleLabelJavaLangPay);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
}
