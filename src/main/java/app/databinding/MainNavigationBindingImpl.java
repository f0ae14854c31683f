/*
 * Holds the navigation layout's views with no variables. The constructor finds the host container
 * and bottom navigation by id and passes the root as a ConstraintLayout. Every bind-cycle method
 * does nothing, reporting nothing pending and no variable accepted.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

/**
 * Binding of activity_main_navigation: the root nav_root, the NavHostFragment container
 * nav_host_fragment and bottom_navigation. The layout has no variables, so there is nothing to bind.
 */
public class MainNavigationBindingImpl extends MainNavigationBinding {

    public MainNavigationBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 0 observable slots, since nothing observable is bound; the root cast requires the
        // layout's root to be a ConstraintLayout.
        super(component, root, 0,
            root.findViewById(R.id.nav_host_fragment),
            root.findViewById(R.id.bottom_navigation),
            (ConstraintLayout) root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
