/*
 * Binds flight_transfer_row to its single stop-count text view. inflate creates the row
 * unattached, adds it to parent when asked and calls bind; bind alone serves rows already in the
 * tree. The binding only stores the lookups and sets no text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout flight_transfer_row: its views, found by id under the include's root.
 */
public final class TransferRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textStopCount;

  private TransferRowBinding(@NonNull View rootView, @NonNull TextView textStopCount) {
    this.rootView = rootView;
    this.textStopCount = textStopCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.flight_transfer_row, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRowBinding bind(@NonNull View rootView) {
    // The cast to TextView happens here, so a different view class under text_stop_count throws
    // ClassCastException at bind time; a missing id leaves the field null.
    return new TransferRowBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text_stop_count));
  }
}
