/*
 * Abstract data-binding base for a layout with a submit button, two icons, an included toolbar and
 * seven text views. Subclasses pass every view into the constructor, where it is kept as a final
 * field. The bound model type is BusOfferItem, held in the protected mViewModel and supplied
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.bus.ui.BusOfferItem;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class FragmentFlightBinding extends ViewDataBinding {
  @NonNull
  public final EnBtn submitButton;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  /**
   * A nested binding object for an included layout rather than a plain view.
   */
  @NonNull
  public final BottomSheetBaseBinding includedToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView airlineText;

  @NonNull
  public final AppCompatTextView classText;

  protected BusOfferItem mViewModel;

  protected FragmentFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn submitButton, ImageView startIcon, ImageView endIcon,
      BottomSheetBaseBinding includedToolbar, TextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView dateText, AppCompatTextView durationText,
      AppCompatTextView airlineText, AppCompatTextView classText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.includedToolbar = includedToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.airlineText = airlineText;
    this.classText = classText;
  }

  public abstract void setViewModel(@Nullable BusOfferItem viewModel);
}
