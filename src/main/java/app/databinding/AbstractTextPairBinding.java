/*
 * Base data binding for a layout with two text views, keeping the last primary and secondary
 * strings for subclasses that implement the two abstract setters. titleView and subtitleView get
 * the same TextView objects as primaryText and secondaryText, so either name reaches the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding {

  @NonNull
  public final TextView primaryText;

  public final TextView titleView;

  protected String primaryTextValue;

  @NonNull
  public final TextView secondaryText;

  public final TextView subtitleView;

  protected String secondaryTextValue;

  protected AbstractTextPairBinding(@NonNull Object component, @NonNull View rootView,
                                    int layoutId, @NonNull TextView primaryText,
                                    @NonNull TextView secondaryText) {
    super(component, rootView, layoutId);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleView = this.primaryText;
    this.subtitleView = this.secondaryText;
  }

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);
}
