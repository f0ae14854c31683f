/*
 * View binding for recycler_list_item. It looks up an action button, an icon, a title and a list
 * by id and wraps them with the ConstraintLayout root. inflate creates the views and hands the
 * root to bind, which either returns a complete binding or throws with the name of the first
 * missing id. Nothing here observes data; the object only holds the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconicsButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    private RecyclerListBinding2(@NonNull ConstraintLayout rootView,
            @NonNull IconicsButton actionButton, @NonNull AppCompatImageView iconView,
            @NonNull TextView titleText, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false means no parent layout params are applied to the
        // inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so the view passed to bind is
        // the layout root and not the parent. Passing attachToParent as true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.recycler_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding exactly the id
        // that was not found. The lookups stop at the first missing view.
        missingId: {
            id = R.id.list_action_button;
            IconicsButton actionButton = (IconicsButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new RecyclerListBinding2((ConstraintLayout) rootView, actionButton, iconView,
                    titleText, itemList);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message, with icon_view as the name part when the icon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
