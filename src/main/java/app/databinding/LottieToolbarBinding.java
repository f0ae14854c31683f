/*
 * Abstract base for the Lottie toolbar layout binding. A subclass locates the views and passes
 * them to this constructor. This class only keeps them as public final fields, plus one protected
 * ReservationFormViewModel slot for the subclass to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.reservation.ReservationFormViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class LottieToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final IconicsButton actionButton;

  public final VectorDrawableTextView vectorText;

  public final FrameLayout container;

  public final LottieAnimationView lottieView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView totalText;

  /**
   * Filled in by subclasses; this class declares no setter and no binding logic for it.
   */
  protected ReservationFormViewModel mContent;

  protected LottieToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, IconicsButton actionButton, VectorDrawableTextView vectorText,
      FrameLayout container, LottieAnimationView lottieView, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView dateText, TextView totalText) {
    // The binding component, root and local field count go unchanged to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.vectorText = vectorText;
    this.container = container;
    this.lottieView = lottieView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.totalText = totalText;
  }
}
