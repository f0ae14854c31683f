/*
 * Binds the chucker_transaction_item_copy layout: a LinearLayout root holding one required
 * ImageButton. inflate builds the view and calls bind, which looks the button up by ID. It either
 * returns the holder or throws a NullPointerException naming the missing ID.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;

public final class TransactionItemCopyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton responseCopy;

  private TransactionItemCopyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton responseCopy) {
    this.rootView = rootView;
    this.responseCopy = responseCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated against parent to get layout params, but it is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static TransactionItemCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chucker_transaction_item_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemCopyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one break. Reaching the return inside means the button was
    // found.
    missingId: {
      id = R.id.responseCopy;
      ImageButton responseCopy = ViewBindings.findChildViewById(rootView, id);
      if (responseCopy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TransactionItemCopyBinding((LinearLayout) rootView, responseCopy);
    }
    // Reached only through the break, so id here is always R.id.responseCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
