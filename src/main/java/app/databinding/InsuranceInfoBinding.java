/*
 * Binds the price_insurance_info view tree: inflate creates it detached and optionally adds it to
 * a parent, then bind finds the single info text view by id.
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
 * View binding for the included layout price_insurance_info: its views, found by id under the include's root.
 */
public final class InsuranceInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoText;

  private InsuranceInfoBinding(@NonNull View rootView, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.price_insurance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceInfoBinding bind(@NonNull View rootView) {
    // The lookup is unchecked: if info_text is absent, infoText is null.
    return new InsuranceInfoBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.info_text));
  }
}
