/*
 * Abstract data-binding base for a flight-information layout: a subclass constructor hands it six
 * text views, an image view, an image button and the root ConstraintLayout, which it keeps as
 * public final fields, and the subclass implements the setters for the three bindable variables
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected FlightInfoWrapper mFlightInfo;

  @Bindable
  protected String mText;

  @Bindable
  protected Integer mPosition;

  /**
   * The view arguments come in a different order from the field declarations, with rootLayout
   * ahead of imageView and imageButton and tvSixth last, so a subclass must follow this parameter
   * order, not the field order.
   */
  protected FlightInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth,
      ConstraintLayout rootLayout, ImageView imageView, AppCompatImageView imageButton,
      TextView tvSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.imageView = imageView;
    this.imageButton = imageButton;
    this.rootLayout = rootLayout;
  }

  /**
   * The setters are abstract: the subclass that implements them decides how a new value reaches
   * the views.
   */
  public abstract void setText(@Nullable String text);

  public abstract void setFlightInfo(@Nullable FlightInfoWrapper flightInfo);

  public abstract void setPosition(@Nullable Integer position);
}
