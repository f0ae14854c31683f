/*
 * Wraps the progress row's root and its progress bar: inflate builds the view tree, and bind looks
 * up the bar by id under a given root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout hotel_list_progress_row: its views, found by id under the include's root.
 */
public final class ProgressBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBinding2(@NonNull View rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the caller
    // decides whether to attach. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_list_progress_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding2 bind(@NonNull View rootView) {
    // bind does no inflating, so it can wrap a row that was inflated elsewhere, just as inflate
    // does with its own root.
    return new ProgressBinding2(rootView,
        (ProgressBar) rootView.findViewById(com.pelrilio.android.dornenex.R.id.progress_bar));
  }
}
