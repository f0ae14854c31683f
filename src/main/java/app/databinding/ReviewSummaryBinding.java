/*
 * Abstract data-binding base for a review summary layout with an icon, a ReviewProgressView and
 * four text views, all exposed as final public fields. It declares no variables, so subclasses
 * only pass the found views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.ui.views.ReviewProgressView;

public abstract class ReviewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ReviewProgressView progressView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes icon, progress view, title, score, count, date, which differs from the
   * order the fields are declared.
   */
  protected ReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ReviewProgressView progressView, TextView titleText, TextView scoreText,
      TextView countText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressView = progressView;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.countText = countText;
    this.dateText = dateText;
  }
}
