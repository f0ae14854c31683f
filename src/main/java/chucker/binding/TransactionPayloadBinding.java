/*
 * Binds the chucker_fragment_transaction_payload layout: a ConstraintLayout containing a payload
 * list, an empty-state image and text, a loading indicator, and a search summary bar with
 * navigation buttons. inflate builds the tree and passes it to bind. bind looks up nine required
 * children by ID in order and constructs the holder only when each is present; otherwise a
 * NullPointerException names the first missing ID. The fields are public and final, so after bind
 * a caller reads them directly without further lookups.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TransactionPayloadBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to this type, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ImageView emptyPayloadImage;

  public final TextView emptyPayloadTextView;

  /**
   * A Group: one visibility change on it applies to the empty-state views it references.
   */
  public final Group emptyStateGroup;

  /**
   * A Material CircularProgressIndicator. bind requires it like every other child, so a layout
   * without it cannot be bound.
   */
  public final CircularProgressIndicator loadingProgress;

  public final RecyclerView payloadRecyclerView;

  /**
   * A LinearLayoutCompat container for the search summary. The buttons and summary text are still
   * looked up from rootView rather than from this container.
   */
  public final LinearLayoutCompat rootSearchSummary;

  public final ImageButton searchNavButton;

  public final ImageButton searchNavButtonUp;

  public final TextView searchSummary;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private TransactionPayloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyPayloadImage, @NonNull TextView emptyPayloadTextView,
      @NonNull Group emptyStateGroup, @NonNull CircularProgressIndicator loadingProgress,
      @NonNull RecyclerView payloadRecyclerView, @NonNull LinearLayoutCompat rootSearchSummary,
      @NonNull ImageButton searchNavButton, @NonNull ImageButton searchNavButtonUp,
      @NonNull TextView searchSummary) {
    this.rootView = rootView;
    this.emptyPayloadImage = emptyPayloadImage;
    this.emptyPayloadTextView = emptyPayloadTextView;
    this.emptyStateGroup = emptyStateGroup;
    this.loadingProgress = loadingProgress;
    this.payloadRecyclerView = payloadRecyclerView;
    this.rootSearchSummary = rootSearchSummary;
    this.searchNavButton = searchNavButton;
    this.searchNavButtonUp = searchNavButtonUp;
    this.searchSummary = searchSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionPayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. attachToParent true adds the
    // view afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.chucker_fragment_transaction_payload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionPayloadBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception can name the view that failed.
    int id;
    // A labeled block whose breaks all lead to the exception after it. For example, if only
    // searchSummary is absent, the first eight lookups pass and the last one breaks out.
    missingId: {
      id = R.id.emptyPayloadImage;
      ImageView emptyPayloadImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPayloadImage == null) {
        break missingId;
      }

      id = R.id.emptyPayloadTextView;
      TextView emptyPayloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPayloadTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      // The declared type sets the generic result type of findChildViewById. A view with this ID
      // but of another class therefore causes a ClassCastException at this assignment rather than
      // returning null.
      CircularProgressIndicator loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.payloadRecyclerView;
      RecyclerView payloadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payloadRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootSearchSummary;
      LinearLayoutCompat rootSearchSummary = ViewBindings.findChildViewById(rootView, id);
      if (rootSearchSummary == null) {
        break missingId;
      }

      id = R.id.searchNavButton;
      ImageButton searchNavButton = ViewBindings.findChildViewById(rootView, id);
      if (searchNavButton == null) {
        break missingId;
      }

      id = R.id.searchNavButtonUp;
      ImageButton searchNavButtonUp = ViewBindings.findChildViewById(rootView, id);
      if (searchNavButtonUp == null) {
        break missingId;
      }

      id = R.id.searchSummary;
      TextView searchSummary = ViewBindings.findChildViewById(rootView, id);
      if (searchSummary == null) {
        break missingId;
      }

      // Reached only with all nine children found. The cast throws ClassCastException for any root
      // that is not a ConstraintLayout.
      return new TransactionPayloadBinding((ConstraintLayout) rootView, emptyPayloadImage,
          emptyPayloadTextView, emptyStateGroup, loadingProgress, payloadRecyclerView,
          rootSearchSummary, searchNavButton, searchNavButtonUp, searchSummary);
    }
    // Converts the ID that broke the block into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
