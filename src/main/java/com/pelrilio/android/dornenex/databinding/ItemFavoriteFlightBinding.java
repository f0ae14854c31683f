/*
 * Holds direct references to the views of one favourite-flight row, so an adapter can fill them
 * without looking them up each time. inflate builds the row from item_favorite_flight and passes
 * its root to bind. bind casts that root to SwipeRevealLayout, and the constructor looks up each
 * child by id once. getRoot returns the same swipe layout, which is also exposed as swipeLayout.
 */
package com.pelrilio.android.dornenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

/**
 * View binding of item_favorite_flight (a favourite flight's row in FavoriteFlightFragment): the views the row binds.
 */
public final class ItemFavoriteFlightBinding implements ViewBinding {
    @NonNull private final SwipeRevealLayout rootView;
    @NonNull public final SwipeRevealLayout swipeLayout;
    @NonNull public final LinearLayout actionLayout;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView valueText, durationText, infoText, captionText, titleText, priceText,
            subtitleText, dateText, labelText, timeText, noteText;

    /**
     * Every lookup runs here against the root, so all fields are set once and keep pointing at the
     * same views for the life of the binding.
     */
    private ItemFavoriteFlightBinding(@NonNull SwipeRevealLayout rootView) {
        this.rootView = rootView;
        // The swipe layout is the root itself, not a child found by id.
        this.swipeLayout = rootView;
        this.actionLayout = rootView.findViewById(R.id.action_layout);
        this.cardView = rootView.findViewById(R.id.card_view);
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.valueText = rootView.findViewById(R.id.value_text);
        this.durationText = rootView.findViewById(R.id.duration_text);
        this.infoText = rootView.findViewById(R.id.info_text);
        this.captionText = rootView.findViewById(R.id.caption_text);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.priceText = rootView.findViewById(R.id.price_text);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        this.dateText = rootView.findViewById(R.id.date_text);
        this.labelText = rootView.findViewById(R.id.label_text);
        this.timeText = rootView.findViewById(R.id.time_text);
        this.noteText = rootView.findViewById(R.id.note_text);
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteFlightBinding bind(@NonNull View rootView) {
        // The root must be a SwipeRevealLayout; a root of any other type makes the cast throw
        // ClassCastException.
        return new ItemFavoriteFlightBinding((SwipeRevealLayout) rootView);
    }

    @NonNull
    public static ItemFavoriteFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so inflate returns the row's own root
        // rather than the parent, and bind then receives that root; the parent is still used for
        // the layout params.
        View root = inflater.inflate(R.layout.item_favorite_flight, parent, false);
        if (attachToParent) {
            // The row is added to the parent here only when the caller asks for it.
            parent.addView(root);
        }
        return bind(root);
    }
}
