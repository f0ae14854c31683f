/*
 * Looks up three required children of a ConstraintLayout root by id: an EnRecyclerView and two
 * text views. It holds them together with the root. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

public final class RecyclerListBinding11 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EnRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  private RecyclerListBinding11(@NonNull ConstraintLayout rootLayout,
      @NonNull EnRecyclerView recyclerView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerListBinding11 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.hotel_widget_list;
      EnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllHotels;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtHotelReservationTitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A missing child is therefore
      // reported before a wrong root type would be.
      return new RecyclerListBinding11((ConstraintLayout) rootView, recyclerView, titleText,
          subtitleText);
    }
    // getResourceName turns the stored id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
