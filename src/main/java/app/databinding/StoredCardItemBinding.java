/*
 * Holds the views of a stored payment card row: card and brand images, bank name and card number
 * texts, an info text, a selection icon, an action image, a continue button and a Lottie loading
 * animation. Two bindable values drive it, a CommonPaymentStoredCard and a Boolean selection flag.
 * Both are set through abstract setters that a concrete subclass implements, and that subclass
 * also supplies every view to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornenex.model.response.CommonPaymentStoredCard;

public abstract class StoredCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * A boxed Boolean, so it can be null as well as true or false; how null is shown is decided by
   * the subclass's bindings.
   */
  @Bindable
  protected Boolean selected;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @Bindable
  protected CommonPaymentStoredCard storedCard;

  protected StoredCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView cardImage, ConstraintLayout cardLayout,
      LottieAnimationView loadingAnimation, TextView bankNameText, TextView cardNumberText,
      ImageView brandImage, TextView infoText, AppCompatImageView selectedIcon,
      ImageView actionImage, Button continueButton) {
    // actionImage, cardImage and brandImage share the ImageView type, and two arguments are
    // ConstraintLayouts, so the subclass must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.loadingAnimation = loadingAnimation;
    this.bankNameText = bankNameText;
    this.cardNumberText = cardNumberText;
    this.brandImage = brandImage;
    this.infoText = infoText;
    this.selectedIcon = selectedIcon;
    this.actionImage = actionImage;
    this.continueButton = continueButton;
  }

  public abstract void setStoredCard(@Nullable CommonPaymentStoredCard storedCard);

  /**
   * Accepts null, matching the nullable field it backs.
   */
  public abstract void setSelected(@Nullable Boolean selected);
}
