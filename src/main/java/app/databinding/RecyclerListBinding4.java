/*
 * Binds a layout that holds one required list view. inflate creates the view and passes it to
 * bind, which finds the list by id. bind throws a NullPointerException naming that id when the
 * list is missing, and otherwise wraps the root and the list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding4 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private RecyclerListBinding4(ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView) {
    this.rootView = paramConstraintLayout;
    this.recyclerView = paramRecyclerView;
  }

  public static RecyclerListBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the view is added to parent below only when requested, and parent must
    // then be non-null.
    View view = inflater.inflate(R.layout.flight_interim, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static RecyclerListBinding4 bind(View rootView) {
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131364721);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(2131364721);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view must be a ConstraintLayout, or the cast throws.
    return new RecyclerListBinding4((ConstraintLayout)rootView, recyclerView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
