/*
 * Abstract data-binding base for a detail row with many views, used here as a route-summary
 * header. Most views arrive through the constructor. Four more, the route titles and an edit
 * button, are looked up by id on the root and may be null. Nine bound values, six strings and
 * three booleans, live in protected fields with abstract setters for the subclass to bind. The
 * route helpers at the end either forward a value to one of those setters, so it reaches a view on
 * the next binding pass, or change a view's visibility directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    /**
     * Not NonNull: it is filled by findViewById in the constructor, which yields null if the
     * layout lacks the id.
     */
    public final ImageView editButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    /**
     * departureTitle, landingTitle and searchRoute come from the same kind of lookup and can be
     * null, so callers must check them before use.
     */
    public final TextView departureTitle;

    public final TextView landingTitle;

    public final TextView searchRoute;

    /**
     * The six string fields and three Boolean fields below are written only through the abstract
     * setters, and each may hold null.
     */
    @Nullable
    protected String firstName;

    @Nullable
    protected String lastName;

    @Nullable
    protected String email;

    @Nullable
    protected String phone;

    @Nullable
    protected String address;

    @Nullable
    protected String city;

    @Nullable
    protected Boolean enabled;

    @Nullable
    protected Boolean checked;

    @Nullable
    protected Boolean visible;

    protected RowDetailBinding(Object component, View root, int localFieldCount, Button actionButton,
            ImageView iconImage, TextView titleText, TextView subtitleText, LinearLayout contentLayout,
            TextView valueText, TextView labelText, ImageView startIcon, ImageView endIcon, RelativeLayout rowLayout,
            ImageView checkIcon, ImageView arrowIcon, TextView hintText, ConstraintLayout containerLayout,
            LinearLayout leftLayout, LinearLayout rightLayout, ImageView badgeIcon, TextView priceText,
            TextView totalText) {
        super(component, root, localFieldCount);
        // Each lookup only reads root, so the order of these four assignments against the
        // constructor-supplied views does not matter.
        this.departureTitle = root.findViewById(com.pelrilio.android.dornenex.R.id.departure_title);
        this.landingTitle = root.findViewById(com.pelrilio.android.dornenex.R.id.landing_title);
        this.searchRoute = root.findViewById(com.pelrilio.android.dornenex.R.id.search_route);
        this.editButton = root.findViewById(com.pelrilio.android.dornenex.R.id.edit_button);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.rowLayout = rowLayout;
        this.checkIcon = checkIcon;
        this.arrowIcon = arrowIcon;
        this.hintText = hintText;
        this.containerLayout = containerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.badgeIcon = badgeIcon;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    /**
     * The concrete subclass implements these setters; the route helpers below route their values
     * through setLastName, setPhone, setCity, setAddress and setEmail.
     */
    public abstract void setFirstName(@Nullable String firstName);

    public abstract void setLastName(@Nullable String lastName);

    public abstract void setEmail(@Nullable String email);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setPhone(@Nullable String phone);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setAddress(@Nullable String address);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setCity(@Nullable String city);

    /*
     * The route summary the bus passenger page puts in this header (PaymentFragmentBinding): cities, date,
     * time and passenger count go to this layout's texts, the edit button shows when editable. Each text is
     * handed to the setter whose field SummaryBindingImpl.executeBindings (this base's Impl) writes to that
     * text, which PaymentFragmentBinding runs right after: titleText from city (setLastName), subtitleText
     * from email (setPhone), labelText from address (setCity), valueText from firstName (setAddress),
     * hintText from lastName (setEmail). Written straight to the views, that pass put the unset fields over them.
     */
    public void setDepartureCity(@Nullable String departureCity) { setLastName(departureCity); }

    public void setLandingCity(@Nullable String landingCity) { setPhone(landingCity); }

    public void setDateTitle(@Nullable String dateTitle) { setCity(dateTitle); }

    public void setTimeTitle(@Nullable String timeTitle) { setAddress(timeTitle); }

    public void setPassengerCountTitle(@Nullable String passengerCountTitle) { setEmail(passengerCountTitle); }

    public void setPassengerCountVisible(boolean passengerCountVisible) {
        // Changes visibility at once rather than through a bound field. false uses GONE, so the
        // hidden text also gives up its space in the layout.
        hintText.setVisibility(passengerCountVisible ? View.VISIBLE : View.GONE);
    }

    /** A round trip shows the return arrow. */
    public void setRoundTrip(boolean roundTrip) { arrowIcon.setVisibility(roundTrip ? View.VISIBLE : View.GONE); }

    public void setEditable(@Nullable Boolean editable) {
        // Null and false both hide the button, and Boolean.TRUE.equals avoids unboxing a null. The
        // null check skips layouts that have no edit button.
        if (editButton != null) editButton.setVisibility(Boolean.TRUE.equals(editable) ? View.VISIBLE : View.GONE);
    }
}
