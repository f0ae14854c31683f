/*
 * View binding for the item_card layout that finds seven required child views under a CardView
 * root and exposes them as final fields. inflate always inflates detached, adds the root to the
 * parent itself when asked, then hands off to bind. bind checks each id in turn and builds the
 * binding only when every view exists; the first missing id ends the search with a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public final class ItemCardBinding5 implements androidx.viewbinding.ViewBinding {

    /**
     * Kept private and returned by getRoot with the CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView dateView;

    private ItemCardBinding5(
            @NonNull final CardView rootView,
            @NonNull final ImageView imageView,
            @NonNull final LinearLayout contentLayout,
            @NonNull final LinearLayout footerLayout,
            @NonNull final TextView titleView,
            @NonNull final TextView subtitleView,
            @NonNull final TextView priceView,
            @NonNull final TextView dateView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding5 inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing false makes inflate return the layout root rather than the parent; when
        // attachToParent is true, parent must be non-null.
        final View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding5 bind(@NonNull final View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view.
        int id;
        missingId:
        {
            id = R.id.iv_card;
            // findChildViewById searches rootView's descendants and yields null when none has the
            // id.
            final ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.ll_content;
                final LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.ll_footer;
                    final LinearLayout footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = R.id.tv_title;
                        final TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            id = R.id.tv_subtitle;
                            final TextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                id = R.id.tv_price;
                                final TextView priceView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (priceView != null) {
                                    id = R.id.tv_date;
                                    final TextView dateView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (dateView != null) {
                                        // Reached only when all seven lookups succeeded; rootView
                                        // must itself be a CardView, or the cast throws.
                                        return new ItemCardBinding5((CardView) rootView, imageView, contentLayout, footerLayout,
                                                titleView, subtitleView, priceView, dateView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup falls through to here, leaving the block with id still set to the
            // view that was not found.
            break missingId;
        }
        // Example: if tv_title is absent, id is R.id.tv_title and the message ends with its full
        // resource name in package:type/entry form.
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
