/*
 * Holds the twelve views of one list row, including a SwipeRevealLayout and a delete button. It
 * also has two protected references, swipeAction and swipeListener, that only subclasses or
 * same-package code can assign. No setters or binding logic are declared; the constructor only
 * stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.carsearch.CarSearchHistoryFragment;
import app.carsearch.CarSearchHistoryUiModel;

import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public abstract class SwipeItemBinding2 extends ViewDataBinding {
  /**
   * Go by the declared types: swipeAction holds the fragment and swipeListener the UI model. Both
   * are null until assigned.
   */
  protected CarSearchHistoryFragment swipeAction;

  protected CarSearchHistoryUiModel swipeListener;

  public final AppCompatImageButton deleteButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final LinearLayout contentLayout;

  public final AppCompatImageView arrowImage;

  public final AppCompatTextView detailText;

  public final AppCompatTextView statusText;

  public final SwipeRevealLayout swipeLayout;

  public final AppCompatTextView amountText;

  public final View divider;

  /**
   * Views arrive in positional order, and several share AppCompatTextView or AppCompatImageView.
   * Reordering those arguments still compiles but puts views in the wrong fields, so keep this
   * order in step with the calling subclass.
   */
  protected SwipeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton deleteButton, AppCompatTextView titleText, AppCompatImageView iconImage,
      AppCompatTextView subtitleText, AppCompatTextView priceText, LinearLayout contentLayout,
      AppCompatImageView arrowImage, AppCompatTextView detailText, AppCompatTextView statusText,
      SwipeRevealLayout swipeLayout, AppCompatTextView amountText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.detailText = detailText;
    this.statusText = statusText;
    this.swipeLayout = swipeLayout;
    this.amountText = amountText;
    this.divider = divider;
  }
}
