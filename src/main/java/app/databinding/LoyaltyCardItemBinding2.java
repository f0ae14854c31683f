/*
 * Describes a loyalty card row: an image, a constraint container and four text views for title,
 * subtitle, points and value. It carries one bindable variable, a LoyaltyCardListResponse. inflate
 * builds the concrete subclass from R.layout.loyalty_card_item, and that subclass implements
 * setLoyaltyCard and writes the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.profile.LoyaltyCardListResponse;
import com.pelrilio.android.dornenex.R;

public abstract class LoyaltyCardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * No getter is declared here, so the value is read only through this field after setLoyaltyCard
   * has stored it.
   */
  @Bindable
  protected LoyaltyCardListResponse loyaltyCard;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valuText;

  protected LoyaltyCardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardImage, ConstraintLayout cardLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView pointsText, AppCompatTextView valuText) {
    // titleText, subtitleText, pointsText and valuText are all AppCompatTextView, so the subclass
    // must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pointsText = pointsText;
    this.valuText = valuText;
  }

  @NonNull
  public static LoyaltyCardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyCardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component object, which may be null, on to inflateInternal together with the
    // fixed layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loyalty_card_item, root, attachToRoot, component);
  }

  public abstract void setLoyaltyCard(@Nullable LoyaltyCardListResponse loyaltyCard);
}
