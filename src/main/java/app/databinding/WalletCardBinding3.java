/*
 * Binds a ConstraintLayout with two TextViews, amount and expire: mapBindings finds the root by
 * tag and the two texts by id, and the constructor hands the texts to the superclass. setVariable
 * accepts a WalletViewModel under id 211 and stores it through setWallet; executeBindings only
 * clears the dirty flags, so after a pass hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class WalletCardBinding3 extends WalletTextBinding  {

    /** Included layouts */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** The sparse int array  For View's With Ids */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.amount, 1);

        // amount sits in slot 1 and expire in slot 2, yet the constructor passes slot 2 first, so
        // the superclass receives expire before amount.
        sViewsWithIds.put(R.id.expire, 2);
    }

    public WalletCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
                // Replaces any pending bits with bit 1 and asks for a rebind; hasPendingBindings
                // then stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value under id 211 must be a WalletViewModel or the cast throws; any other id returns
        // false.
        if (211 == variableId) {
            setWallet((com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /** Stores the wallet without requesting a rebind. */
    public void setWallet(com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel Wallet) {
        this.mWalletItem = Wallet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
