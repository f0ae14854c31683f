/*
 * Abstract data-binding base for the fragment_checkin layout: a coordinator with a
 * collapsing-toolbar app bar, a scroll view, two text-input pairs and an icon button. The ten
 * views arrive through the protected constructor and are kept as public final fields, so callers
 * can attach listeners and read input directly. No bound variables are declared. The
 * three-argument inflate fills in the default binding component, and the four-argument form
 * performs the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class CollapsingFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FixedTextInputEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final FixedTextInputEditText passwordText;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final IconicsButton actionButton;

    protected CollapsingFormBinding(Object component, View root, int localFieldCount, AppBarLayout appBar,
            FixedTextInputEditText editText, TextInputLayout inputLayout, FixedTextInputEditText passwordText,
            TextInputLayout passwordLayout, ScrollView scrollView, CoordinatorLayout coordinator, Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar, IconicsButton actionButton) {
        // Base setup of root and field tracking has to run before the subclass stores or binds any
        // view.
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.passwordText = passwordText;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.actionButton = actionButton;
    }

    @NonNull
    public static CollapsingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Shorthand overload that resolves the default component when it is called.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollapsingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal, which inflates the layout and returns its
        // binding. attachToParent decides whether the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkin, parent, attachToParent, component);
    }
}
