/*
 * Binds a tab pager layout: a root constraint layout, a frame, an optional toolbar include, a tab
 * layout, a header view and a view pager, handed to the superclass. The invoice view model
 * accepted by setVariable is only stored. executeBindings writes no views and just clears the
 * dirty mask, so the binding mainly exposes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabPagerBinding2 extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDE = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;


    static {
        // Slots 1 to 5 are filled by view id; slot 0 is the tagged root layout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_invisible, 1);
        VIEW_IDS.put(R.id.header_view, 2);
        VIEW_IDS.put(R.id.content_group, 3);
        VIEW_IDS.put(2131366099, 4);
        VIEW_IDS.put(R.id.frame_layout, 5);
    }
    private long dirtyFlags = -1;

    public TabPagerBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, NO_INCLUDE, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit, and executeBindings clears the mask without reading
            // it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setTabsViewModel((invoice.InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTabsViewModel(@Nullable invoice.InvoiceViewModel TabsViewModel) {
        // Only stores the model; no dirty bit, property notification or rebind request follows.
        this.viewModel = TabsViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private TabPagerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar include is bound from its view only when that view was found in slot 1, and
        // is null otherwise.
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[5]
                , bindings[1] != null ? ToolbarBinding6.bind((android.view.View) bindings[1]) : null
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (android.view.View) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
