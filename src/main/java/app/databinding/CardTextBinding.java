/*
 * View binding for the list_item_flight_quick_option layout: a MaterialCardView root holding one
 * required TextView. inflate creates the view tree without attaching it and adds it to parent only
 * when asked. It then calls bind, which looks up the text view by id and wraps the root and the
 * text view together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final TextView contentText;

    private CardTextBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull TextView contentText) {
        this.rootCard = rootCard;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs to cast to MaterialCardView.
        View root = inflater.inflate(R.layout.list_item_flight_quick_option, parent, false);
        if (attachToParent) {
            // parent has to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view jump straight to the error path, with id still
        // holding the resource it was looking for.
        missingId:
        {
            id = R.id.tvText;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            return new CardTextBinding((MaterialCardView) rootView, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name that getResourceName returns for the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
