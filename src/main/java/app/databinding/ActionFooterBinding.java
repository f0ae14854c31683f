/*
 * Holds typed references to the views of one layout so callers reach them without lookups. Two
 * static inflate methods build that layout and return it as this type. The constructor only stores
 * views handed in by a subclass, and no variables or binding logic are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ActionFooterBinding extends ViewDataBinding {
  public final EnBtn btnCampaignJoin;

  public final AppCompatImageButton backButton;

  public final AppCompatTextView campaignTitle;

  public final Guideline guideline;

  public final AppCompatImageButton btnClose;

  public final AppCompatImageButton menuButton;

  public final FrameLayout container;

  public final LottieAnimationView lottieButton;

  public final AppCompatTextView txtContent;

  public final View divider;

  /**
   * Subclasses pass views by position, and several parameter names differ from the fields they
   * fill: actionButton goes to btnCampaignJoin, titleText to campaignTitle, closeButton to
   * btnClose, animationView to lottieButton and badgeText to txtContent. Keep the argument order
   * in step with the field list when changing either.
   */
  protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn actionButton, AppCompatImageButton backButton, AppCompatTextView titleText,
      Guideline guideline, AppCompatImageButton closeButton, AppCompatImageButton menuButton,
      FrameLayout container, LottieAnimationView animationView, AppCompatTextView badgeText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCampaignJoin = actionButton;
    this.backButton = backButton;
    this.campaignTitle = titleText;
    this.guideline = guideline;
    this.btnClose = closeButton;
    this.menuButton = menuButton;
    this.container = container;
    this.lottieButton = animationView;
    this.txtContent = badgeText;
    this.divider = divider;
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component, so both forms inflate the
   * same layout.
   */
  public static ActionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot and the component straight to ViewDataBinding.inflateInternal with
   * R.layout.layout_bus_campaign_srp_design, then casts the result. That layout's binding must
   * therefore be an ActionFooterBinding, or the cast throws ClassCastException.
   */
  @Deprecated
  public static ActionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActionFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bus_campaign_srp_design, root, attachToRoot, component);
  }
}
