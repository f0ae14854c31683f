/*
 * Binds the sister layout. mapBindings fills six slots, with the sister_empty include's binding
 * among them, and the constructor clears the view tags and adopts the include as a child binding.
 * A single dirty bit drives the one expression, the action button's visibility from enabled.
 * setVariable stores the view model and the screen without marking anything, while the flex-search
 * flag sets the bit and asks for a rebind. executeBindings consumes the bit and then runs the
 * include's pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.sisters.SisterActivity;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import dalnolia.FlightSearchViewModel;

/**
 * The data-binding compiler's Impl of {@link SisterBinding2} (the tree has none) for layout sister, the alternatives page
 * (SisterActivity): slots 1 action button, 2 the included empty state (sister_empty, an EmptyStateBinding), 3 title,
 * 4 tabs, 5 pager. The base screen sets 211 (the view model) and 1 (the screen); SisterActivity sets BR.isFlexSearch,
 * which shows the action button (the direct-flights search).
 */
public class SisterBinding2Impl extends SisterBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are six slots: the include sits inside slot 0, the root, and its binding fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"sister_empty"}, new int[] {2}, new int[] {R.layout.sister_empty});
    }

    /**
     * All bits are set until the constructor's invalidateAll, so the binding counts as pending
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public SisterBinding2Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private SisterBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EnBtn) bindings[1], (EmptyStateBinding) bindings[2], (TabLayout) bindings[4],
            (TextView) bindings[3], (ViewPager2) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Registers the include as a child, so it rebinds together with this binding.
        setContainedBinding(this.listContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        listContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return listContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (211 == variableId) {
            this.viewModel = (FlightSearchViewModel) variable;
        } else if (1 == variableId) {
            this.activity = (SisterActivity) variable;
        } else if (BR.isFlexSearch == variableId) {
            // For example, true sets enabled, marks bit 1, and the next pass shows the button;
            // false or null hides it, since safeUnbox turns null into false.
            this.enabled = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a variable set while bindings run
        // marks a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
            this.actionButton.setVisibility(ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE);
        }
        // The include's own pending bindings run after this binding's, within the same pass.
        executeBindingsOn(listContainer);
    }
}
