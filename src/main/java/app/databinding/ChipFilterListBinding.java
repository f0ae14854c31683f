/*
 * Abstract data binding base for a list screen with a collapsing toolbar, a chip filter group, a
 * recycler list and an empty-state panel. The constructor only copies the views it is given into
 * public final fields, and data binding happens in subclasses. The two static inflate methods
 * create the binding without a container. The short form picks the default binding component and
 * delegates to the deprecated form, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class ChipFilterListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view argument is stored unchanged, so these fields are only as non-null as the views
     * the subclass passes in from its mapped bindings array.
     */
    protected ChipFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.Chip firstChip, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.chip.Chip secondChip, com.google.android.material.chip.ChipGroup chipGroup, android.widget.ImageView iconView, android.widget.LinearLayout emptyContainer, android.widget.TextView emptyText, androidx.core.widget.NestedScrollView scrollContainer, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChip = firstChip;
        this.appBar = appBar;
        this.secondChip = secondChip;
        this.chipGroup = chipGroup;
        this.iconView = iconView;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.scrollContainer = scrollContainer;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
    }

    /**
     * DataBindingUtil.getDefaultComponent() is null unless the app has installed a default
     * component. Either way, the value is passed on to the two-argument overload.
     */
    public static ChipFilterListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChipFilterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The root's layout params are not
        // resolved against a container, so the caller has to attach the view itself.
        // fragment_price_alarm_list, which the mapper binds with CollapsingChipListBinding (a subclass of this one).
        return ((ChipFilterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_alarm_list, null, false, component));
    }

    @NonNull
    public final com.google.android.material.chip.Chip firstChip;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.chip.Chip secondChip;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.view.View divider;

}
