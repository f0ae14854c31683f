/*
 * View binding for a ConstraintLayout root with one required MaterialTextView. bind looks up the
 * text view by id and throws a NullPointerException naming the id if it is absent. Otherwise it
 * wraps the root and the view in a new binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.R;

public final class TextOnlyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView textView;

  private TextOnlyBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw; success returns from inside it.
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast with
      // ClassCastException.
      return new TextOnlyBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
