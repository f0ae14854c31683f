/*
 * Declares the views of the recent_search layout (an icon, a list and two text views) plus its
 * title and subtitle strings, and inflates that layout into this binding type. A subclass
 * implements the two setters, and setDescription forwards to setSubtitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

public abstract class RecentSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor assigns this field the same RecyclerView instance as recyclerView, so both
     * fields refer to one view.
     */
    public final RecyclerView packagesRecyclerView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mSubtitle;

    protected RecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , RecyclerView recyclerView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.packagesRecyclerView = this.recyclerView;
    }

    @NonNull
    public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the inflated layout yields a binding of another
        // type.
        return (RecentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recent_search, root, attachToRoot, bindingComponent);
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setSubtitle(@Nullable String Subtitle);

    /** The baggage rows' name for the subtitle. */
    public void setDescription(@Nullable String description) {
        // Calls the abstract setter, so the effect is whatever the subclass does with the
        // subtitle.
        setSubtitle(description);
    }

}
