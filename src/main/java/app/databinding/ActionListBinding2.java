/*
 * Holds the views of an action-list screen layout for data binding. These are a header include, a
 * list, content and footer frames, a close button and an action button, plus model, title and
 * enabled values that a subclass binds. Every view arrives as a constructor argument except the
 * toolbar, which the constructor finds itself under the given root.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import checkout.FlightPassengersViewModel;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ActionListBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ToolbarBinding5 headerItem;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View rootView;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final EnBtn actionButton;
    /**
     * The toolbar with the back button; bound by id, null when the layout has no such view.
     */
    public final ToolbarBinding6 toolbarLayout;

    /**
     * These bound values are protected so that a subclass can read them when it applies bindings;
     * this class gives them no setter or getter.
     */
    protected FlightPassengersViewModel clickModel;
    protected Spannable titleText;
    protected Boolean isEnabled;

    protected ActionListBinding2(Object bindingComponent, View root, int localFieldCount
        ,View rootView
        ,EnBtn actionButton
        ,Button closeButton
        ,ToolbarBinding5 headerItem
        ,FrameLayout contentFrame
        ,RecyclerView itemList
        ,View divider
        ,FrameLayout footerFrame
        ,View footerDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches root and all its descendants, so the toolbar can sit anywhere in
        // the tree. A layout without R.id.toolbar_layout gives null, and the field then stays null
        // instead of failing.
        View toolbarView = root.findViewById(com.pelrilio.android.dornenex.R.id.toolbar_layout);
        this.toolbarLayout = toolbarView != null ? ToolbarBinding6.bind(toolbarView) : null;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.headerItem = headerItem;
        this.contentFrame = contentFrame;
        this.itemList = itemList;
        this.divider = divider;
        this.footerFrame = footerFrame;
        this.footerDivider = footerDivider;
    }
}
