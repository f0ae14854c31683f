/*
 * Binds a wallet card layout that has two text views and a WalletViewModel variable. The variable
 * arrives through setVariable id 211 and is stored by setWallet, while executeBindings only resets
 * the dirty state and writes nothing to the views. Dirty tracking still drives hasPendingBindings:
 * the constructor calls invalidateAll, which sets the full-invalidation bit and requests a rebind,
 * and the next executeBindings clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel;

public class WalletCardBinding2 extends WalletBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public WalletCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 and the two text views in slots 1 and 2, found by id through
        // the table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private WalletCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable is registered and onFieldChange never receives
        // anything to handle.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setWallet(@Nullable WalletViewModel value) {
        this.walletItem = value;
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
            // Bit 2 is the only bit this class ever sets.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any id other than 211 is reported as not handled, which tells the caller this layout
        // does not know the variable.
        if (211 == variableId) {
            this.setWallet((WalletViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings return false after a pass.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131366046, 1);
        viewsWithIds.put(R.id.action_home, 2);
    }
}
