/*
 * A view binding for a header item with an icon and two text views, built without the data-binding
 * runtime. inflate creates the layout and hands it to bind. bind looks up each child by id, then
 * either returns a binding holding all three or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ItemHeaderBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    private ItemHeaderBinding3(@NonNull FrameLayout rootView
        ,@NonNull AppCompatImageView icon
        ,@NonNull AppCompatTextView titleView
        ,@NonNull AppCompatTextView subtitleView
        ) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent only supplying layout params, and is
        // attached afterwards through addView. Passing attachToParent true with a null parent
        // therefore throws a NullPointerException.
        View root = inflater.inflate(R.layout.campaign_coupon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderBinding3 bind(@NonNull View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        // The labeled block lets each failed lookup jump to the shared error path below; only full
        // success returns from inside it.
        missingId: {
            id = R.id.campaign_coupon_icon;
            AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // As coded, titleView comes from R.id.tvDescription, and subtitleView comes from
            // R.id.tvTitle below.
            id = R.id.tvDescription;
            AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView subtitleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemHeaderBinding3((FrameLayout) rootView
                , icon
                , titleView
                , subtitleView
                );
        }
        // id still holds the lookup that failed. For example, if the icon is found but
        // tvDescription is not, the message names tvDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
