/*
 * Abstract data binding for R.layout.fragment_individual_invoice_list exposing a header container,
 * headerButton and a RecyclerView. It has no variables. Subclasses pass resolved views to the
 * protected constructor, and callers get an instance from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

/**
 * Holds the views of R.layout.fragment_individual_invoice_list. headerButton is a nested binding for an included
 * layout, not a plain view.
 */
public abstract class RecyclerHeaderBinding extends ViewDataBinding{
    // views
    @NonNull
    public final LottieButtonBinding headerButton;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final RecyclerView recyclerView;
    protected RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieButtonBinding headerButton, ConstraintLayout headerContainer, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerButton = headerButton;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root; its
        // layout_ attributes are not applied until then.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_individual_invoice_list, null, false, component);
    }
}
