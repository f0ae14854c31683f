/*
 * View binding for the quick-filter bottom sheet layout. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and passes the new view to bind. bind looks up
 * five required children by id and wraps them with the root. If a child is missing, bind throws a
 * NullPointerException that names the missing id's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public final class FilterPanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final EnBtn btnApply;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private FilterPanelBinding(@NonNull ConstraintLayout root, @NonNull EnBtn btnApply, @NonNull ChipGroup chipGroup, @NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.btnApply = btnApply;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind, cast to ConstraintLayout.
        return this.root;
    }

    @NonNull
    public static FilterPanelBinding bind(@NonNull View view) {

        // id tracks the id being looked up so a missing view can be reported by name
        int id = R.id.primary_button;
        // Children are looked up in this order. The first missing one ends the chain while id still
        // holds its id.
        EnBtn btnApply = ViewBindings.findChildViewById(view, id);
        if (btnApply != null) {

            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(view, id);
            if (chipGroup != null) {

                id = R.id.chip_scroll;
                ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                if (scrollView != null) {

                    id = R.id.quick_filter_clear;
                    // The titleText field holds the view with id quick_filter_clear, and
                    // subtitleText holds quick_filter_title; callers go by these field names.
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {

                        id = R.id.quick_filter_title;
                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {

                            // The root cast throws ClassCastException if the view passed in is not
                            // a ConstraintLayout.
                            return new FilterPanelBinding((ConstraintLayout) view, btnApply, chipGroup, scrollView, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root view, which is then
        // added by hand. For that reason a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_quick_filter_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
