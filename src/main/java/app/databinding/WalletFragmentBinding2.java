/*
 * Binds a wallet screen to a view model, passing the view model's loading LiveData to the
 * empty-state text's visibility, and hosts an included chart layout. setWalletViewModel stores the
 * model, sets bit 0x4 and requests a rebind. executeBindings then reads loading, registers it as
 * observed local field 0 and applies its unboxed value. Changes to that LiveData return through
 * onFieldChange as bit 0x1, changes in the included binding as bit 0x2, and invalidateAll uses bit
 * 0x8. The lifecycle owner, invalidation and pending checks are all passed on to the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WalletFragmentBinding2 extends WalletFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Fifteen slots; the included chart layout fills slot 3 inside the linear view at slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1
            , new String[] {"fragment_wallet_iclude"}
            , new int[] {3}
            , new int[] {R.layout.fragment_wallet_iclude});
        // Slots 4 through 14 come from ids. Slot 2, the empty-state text, is not in this map; its
        // tag is cleared in the constructor because this class writes to it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 4);
        viewsWithIds.put(R.id.toolbar_layout, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.balance_text, 7);
        viewsWithIds.put(R.id.chip_group_2, 8);
        viewsWithIds.put(R.id.first_chip, 9);
        viewsWithIds.put(R.id.second_chip, 10);
        viewsWithIds.put(R.id.status_chip, 11);
        viewsWithIds.put(R.id.scroll_view_3, 12);
        viewsWithIds.put(R.id.recycler_view_11, 13);
        viewsWithIds.put(R.id.action_button_4, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    private long dirtyFlags = -1L;

    public WalletFragmentBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private WalletFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the loading LiveData at index 0 and the included binding at
        // index 1.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView) bindings[7]
            , (com.mikepenz.iconics.view.IconicsButton) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (app.databinding.PieChartBinding2) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        );
        this.setContainedBinding(this.pieChartBinding);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too; it is checked after this binding's own
        // flags.
        if (pieChartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 marks everything, and it falls inside mask 0xd, so the next pass re-reads
                // loading.
                dirtyFlags = 0x8L;
        }
        pieChartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the LiveData registered in executeBindings; index 1 is the included
                // chart binding.
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)object, fieldId);
            case 1 :
                return onChangeIncludeBinding((app.databinding.PieChartBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Field id 0 is the value change itself. It sets bit 0x1 so the next pass re-reads
        // loading; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBinding(PieChartBinding2 IncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it binds with the same lifecycle as this
        // one.
        pieChartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 211 is the view model; other ids return false.
        if (211 == variableId) {
            setWalletViewModel((com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWalletViewModel(@Nullable com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel WalletViewModel) {
        this.walletViewModel = WalletViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean walletViewModelLoading0 = false;
        com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel walletViewModel = this.walletViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> walletViewModelLoading = null;

        // Mask 0xd covers loading changed (0x1), model set (0x4) and full invalidation (0x8). A
        // change only in the included binding (0x2) does not re-read loading.
        if ((dirtyFlags & 0xdL) != 0) {
                if (walletViewModel != null) {
                    // read walletViewModel.loading
                    walletViewModelLoading = walletViewModel.getLoading();
                }
                // Registering under index 0 is what routes later value changes to onChangeLoading.
                // The call runs even when the model or the LiveData is null.
                updateLiveDataRegistration(0, walletViewModelLoading);


                // A null LiveData or a null value ends up false after safeUnbox. For example, with
                // no view model set, the empty text receives false.
                if (walletViewModelLoading != null) {
                    // read walletViewModel.loading.getValue()
                    walletViewModelLoading0 = walletViewModelLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(walletViewModel.loading.getValue())
                walletViewModelLoading0 = androidx.databinding.ViewDataBinding.safeUnbox(walletViewModelLoading0);
        }
        // The same mask guards the write, so the empty text is touched only when its input may
        // have changed.
        if ((dirtyFlags & 0xdL) != 0) {
            app.binding.utils.ViewBindings.setVisibleOrGone(this.emptyText, walletViewModelLoading0);
        }
        // The included binding runs its pending bindings on every pass, whatever the flags hold.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.pieChartBinding);
    }
}
