/*
 * Binds list_item_flight_ear by looking up thirteen child views by id under a ConstraintLayout
 * root and holding them in non-null final fields. inflate creates the layout and calls bind. bind
 * checks each lookup in turn. At the first missing view it leaves the labelled block and throws
 * with that view's resource name, so any returned binding has every view. There is no state beyond
 * the view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.R;

/**
 * View binding for list_item_flight_ear, the reservation history card of FlightEarView: the ear
 * handle (earButton with the two codes) and the flight details beside it.
 */
public final class ListItemFlightEarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so getRoot can return it without
   * a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final LinearLayout earButton;

  @NonNull
  public final TextView passengerCountText;

  @NonNull
  public final TextView routeTitle;

  @NonNull
  public final TextView shortDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEarBottom;

  @NonNull
  public final TextView txtEarTop;

  /**
   * Reached only from bind, after every lookup has succeeded; the arguments come in the same
   * alphabetical order as the fields.
   */
  private ListItemFlightEarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalDate, @NonNull TextView arrivalLabel,
      @NonNull ImageView closeButton, @NonNull TextView departureDate,
      @NonNull MaterialButton detailsButton, @NonNull TextView dismissButton,
      @NonNull LinearLayout earButton, @NonNull TextView passengerCountText,
      @NonNull TextView routeTitle, @NonNull TextView shortDate, @NonNull TextView title,
      @NonNull TextView txtEarBottom, @NonNull TextView txtEarTop) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalLabel = arrivalLabel;
    this.closeButton = closeButton;
    this.departureDate = departureDate;
    this.detailsButton = detailsButton;
    this.dismissButton = dismissButton;
    this.earButton = earButton;
    this.passengerCountText = passengerCountText;
    this.routeTitle = routeTitle;
    this.shortDate = shortDate;
    this.title = title;
    this.txtEarBottom = txtEarBottom;
    this.txtEarTop = txtEarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlightEarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters, while the addView
    // below performs any attach. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_flight_ear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlightEarBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw after it, while success returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.arrivalDate;
      // findChildViewById searches the children of rootView, so each id is matched below the root.
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrivalLabel;
      TextView arrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.earButton;
      LinearLayout earButton = ViewBindings.findChildViewById(rootView, id);
      if (earButton == null) {
        break missingId;
      }

      id = R.id.passengerCountText;
      TextView passengerCountText = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountText == null) {
        break missingId;
      }

      id = R.id.routeTitle;
      TextView routeTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeTitle == null) {
        break missingId;
      }

      id = R.id.shortDate;
      TextView shortDate = ViewBindings.findChildViewById(rootView, id);
      if (shortDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtEarBottom;
      TextView txtEarBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtEarBottom == null) {
        break missingId;
      }

      id = R.id.txtEarTop;
      TextView txtEarTop = ViewBindings.findChildViewById(rootView, id);
      if (txtEarTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new ListItemFlightEarBinding((ConstraintLayout) rootView, arrivalDate, arrivalLabel,
          closeButton, departureDate, detailsButton, dismissButton, earButton, passengerCountText,
          routeTitle, shortDate, title, txtEarBottom, txtEarTop);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name, so the
    // exception message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
