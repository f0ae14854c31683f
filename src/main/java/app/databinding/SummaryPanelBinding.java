/*
 * Binds the search_summary_panel layout: inflate builds the view and hands it to bind, which finds
 * the one text view by id and keeps it with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout search_summary_panel: its views, found by id under the include's root.
 */
public final class SummaryPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  private SummaryPanelBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which for inflate is the panel's own root, not the parent.
    return rootView;
  }

  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView later keeps root pointed at the panel itself, which bind
    // needs, while still attaching it when asked.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.search_summary_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPanelBinding bind(@NonNull View rootView) {
    return new SummaryPanelBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text_view));
  }
}
