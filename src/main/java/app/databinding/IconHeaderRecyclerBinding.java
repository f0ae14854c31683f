/*
 * Binding base for a layout with an icon button, a nested ToolbarBinding5 used as the header, a
 * RecyclerView list and a footer view, plus a PassengerInfoViewModel slot. Both inflate methods
 * pass no parent, so the returned root is detached and the caller must attach it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;

import app.payment.passenger.PassengerInfoViewModel;

/**
 * Abstract base for activity_thank_you_passport_detail. A subclass implements setViewModel and the
 * rebinding.
 */
public abstract class IconHeaderRecyclerBinding extends ViewDataBinding {

    /**
     * Unlike the view fields it has no nullability annotation. Nothing in this class assigns it,
     * so it stays null until a subclass does.
     */
    protected PassengerInfoViewModel viewModel;
    @NonNull
    public final IconicsButton iconButton;
    @NonNull
    public final ToolbarBinding5 headerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View footerView;

    protected IconHeaderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconicsButton iconButton, ToolbarBinding5 headerView
        , RecyclerView recyclerView, View footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(@Nullable PassengerInfoViewModel viewModel);

    @NonNull
    public static IconHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes root null and attachToRoot false, so the root element's layout params are not
        // resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_thank_you_passport_detail, null, false, component);
    }
}
