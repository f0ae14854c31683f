/*
 * View binding for a layout rooted in a NestedScrollView that holds a button and a RecyclerView.
 * inflate inflates the layout and hands its root to bind, which looks up both children by id and
 * wraps them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

public final class RecyclerLayoutBinding3 implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final NestedScrollView rootView;

    private RecyclerLayoutBinding3(@NonNull NestedScrollView rootView, @NonNull AppCompatButton button, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerLayoutBinding3 bind(@NonNull View rootView) {
        // id tracks the view currently being looked up, so the error names the first one missing.
        // button is looked up before recyclerView.
        int id = R.id.button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                // The root itself must be a NestedScrollView, or this cast throws.
                return new RecyclerLayoutBinding3((NestedScrollView) rootView, button, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLayoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root; attaching happens
        // afterwards. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.compose_coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
