/*
 * View binding for a LinearLayout root with 24 required child views: three constraint layouts,
 * four linear rows, six images, ten text views and one plain view. inflate creates the layout and
 * hands the root to bind. bind finds each child by ID in a fixed order, then either builds the
 * binding or throws, naming the first ID it could not find. An instance holds only final view
 * references, so it always describes one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelBinding2 implements ViewBinding {
    /**
     * The inflated root; getRoot returns it typed as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The public view references below are all non-null once bind has succeeded, because every one
     * of them is required.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final ImageView iconFifth;
    public final LinearLayout rowFourth;
    public final ImageView iconSixth;
    public final TextView valueFirst;
    public final TextView valueSecond;
    public final TextView valueThird;
    public final TextView valueFourth;
    public final TextView valueFifth;
    public final TextView valueSixth;
    public final TextView valueSeventh;
    public final TextView valueEighth;
    public final TextView valueNinth;
    public final View divider;

    /**
     * The constructor is private, so bind is the only path to an instance and every argument has
     * passed a null check first.
     */
    private PanelBinding2(LinearLayout rootView,
            ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
            TextView titleText, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
            LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird, ImageView iconFifth,
            LinearLayout rowFourth, ImageView iconSixth, TextView valueFirst, TextView valueSecond,
            TextView valueThird, TextView valueFourth, TextView valueFifth, TextView valueSixth, TextView valueSeventh,
            TextView valueEighth, TextView valueNinth, View divider) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.iconFifth = iconFifth;
        this.rowFourth = rowFourth;
        this.iconSixth = iconSixth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
        this.valueFifth = valueFifth;
        this.valueSixth = valueSixth;
        this.valueSeventh = valueSeventh;
        this.valueEighth = valueEighth;
        this.valueNinth = valueNinth;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params; the
        // returned view is the layout root itself, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_flexible_tabbed, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up with ViewBindings.findChildViewById, which searches the root's
     * descendants but never matches the root itself.
     */
    public static PanelBinding2 bind(View rootView) {

        int id;
        // The labeled block gives a single failure exit: any null lookup breaks to the throw
        // below, with id still holding the ID that failed. Example: if departure_container exists
        // but departure_time does not, the break happens with id set to departure_time, and only
        // that name appears in the message, even if later views are missing too.
        missingId: {
            id = R.id.departure_container;
            // Assigning the generic result to a ConstraintLayout inserts a cast, so a view of
            // another type under this ID throws ClassCastException here instead of being reported
            // as missing.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.departure_time;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.departure_title;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // Each lookup from here on repeats the same pattern; the order only decides which
            // missing view is reported first.
            id = R.id.rating_info_text_1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_hotel_search_edit_params;
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.tv_hotel_search_share;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = R.id.txtPriceChange;
            ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
            if (iconFourth == null) {
                break missingId;
            }

            id = R.id.vendorTitle;
            LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
            if (rowFirst == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
            if (rowSecond == null) {
                break missingId;
            }

            id = R.id.view_for_installment_warning_popup;
            LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
            if (rowThird == null) {
                break missingId;
            }

            id = R.id.en_btn_badge;
            ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
            if (iconFifth == null) {
                break missingId;
            }

            // This lookup and two later ones use a literal numeric ID instead of an R.id constant;
            // they follow the same failure path.
            id = 2131364578;
            LinearLayout rowFourth = ViewBindings.findChildViewById(rootView, id);
            if (rowFourth == null) {
                break missingId;
            }

            id = 2131364817;
            ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
            if (iconSixth == null) {
                break missingId;
            }

            id = R.id.tv_accessibility;
            TextView valueFirst = ViewBindings.findChildViewById(rootView, id);
            if (valueFirst == null) {
                break missingId;
            }

            id = R.id.tvAccommodationPrice;
            TextView valueSecond = ViewBindings.findChildViewById(rootView, id);
            if (valueSecond == null) {
                break missingId;
            }

            id = R.id.tvDiscountAmount;
            TextView valueThird = ViewBindings.findChildViewById(rootView, id);
            if (valueThird == null) {
                break missingId;
            }

            id = R.id.tvDiscountCampaignAmount;
            TextView valueFourth = ViewBindings.findChildViewById(rootView, id);
            if (valueFourth == null) {
                break missingId;
            }

            id = R.id.tvDiscountCampaignTitle;
            TextView valueFifth = ViewBindings.findChildViewById(rootView, id);
            if (valueFifth == null) {
                break missingId;
            }

            id = R.id.tvDiscountTitle;
            TextView valueSixth = ViewBindings.findChildViewById(rootView, id);
            if (valueSixth == null) {
                break missingId;
            }

            id = R.id.tv_important;
            TextView valueSeventh = ViewBindings.findChildViewById(rootView, id);
            if (valueSeventh == null) {
                break missingId;
            }

            id = R.id.tvTotalPaid;
            TextView valueEighth = ViewBindings.findChildViewById(rootView, id);
            if (valueEighth == null) {
                break missingId;
            }

            id = R.id.tvTotalPaidTitle;
            TextView valueNinth = ViewBindings.findChildViewById(rootView, id);
            if (valueNinth == null) {
                break missingId;
            }

            id = 2131366113;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeed; the root cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new PanelBinding2((LinearLayout) rootView, headerLayout,
                    bodyLayout, footerLayout, titleText, iconFirst, iconSecond,
                    iconThird, iconFourth, rowFirst, rowSecond, rowThird,
                    iconFifth, rowFourth, iconSixth, valueFirst, valueSecond,
                    valueThird, valueFourth, valueFifth, valueSixth, valueSeventh,
                    valueEighth, valueNinth, divider);
        }
        // getResourceName turns the failed ID back into its resource name; for an ID with no name
        // it throws Resources.NotFoundException instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get this exception from bind directly, and also from inflate, which calls bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
