package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

/**
 * Binding of activity_login_menu (the login screen opened from the menu): the two header images,
 * the login/sign-up tabs and their pager. The layout has no variables, so there is nothing to bind.
 */
public class TabPagerBinding6Impl extends TabPagerBinding6 {

    public TabPagerBinding6Impl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
            root.findViewById(R.id.left_image),
            root.findViewById(R.id.right_image),
            root.findViewById(R.id.tab_layout),
            root.findViewById(R.id.view_pager));
        setRootTag(root);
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
