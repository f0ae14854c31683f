package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the discount row that ItemRowBinding includes as discountInclude (as the view-binding compiler
 * writes it): nothing reads its views, so it holds its root.
 */
public final class SummaryBinding3 implements ViewBinding {
  @NonNull
  private final View rootView;

  private SummaryBinding3(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding3 bind(@NonNull View rootView) {
    return new SummaryBinding3(rootView);
  }
}
