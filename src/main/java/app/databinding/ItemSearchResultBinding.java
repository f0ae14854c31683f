/*
 * Abstract data binding for a list layout with an action button, an icon, a RecyclerView and an
 * empty-state text, plus a search query variable. setSearchQuery is left to the subclass,
 * getSearchQuery returns the stored mSearchQuery, and the inflate overloads build the binding
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class ItemSearchResultBinding extends ViewDataBinding {

    public final IconicsButton actionButton;

    public final ImageView iconView;

    public final RecyclerView itemsList;

    public final TextView emptyText;

    
    /**
     * Holds the query stored by the subclass's setSearchQuery; null until set.
     */
    protected String mSearchQuery;

    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, IconicsButton actionButton, ImageView iconView, RecyclerView itemsList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_layout, root, attachToRoot, component);
    }

    public abstract void setSearchQuery(@Nullable String searchQuery);

  @androidx.annotation.Nullable
  public java.lang.String getSearchQuery() {
    // Returns the field directly, so it reads null before any query is set and reflects whatever
    // the subclass last stored.
    return mSearchQuery;
  }
}
