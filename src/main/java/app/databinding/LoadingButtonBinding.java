/*
 * Binding base that keeps typed references to ten views of one layout, among them an animation
 * view, a loading frame, a guideline and an overlay view. The constructor stores what the concrete
 * binding passes, and the inflate methods create the binding through the data-binding runtime.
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

public abstract class LoadingButtonBinding extends ViewDataBinding {
  public final EnBtn btnCampaignJoin;

  public final AppCompatImageButton backButton;

  public final LottieAnimationView lottieButton;

  public final AppCompatImageButton btnClose;

  public final Guideline guideline;

  public final AppCompatTextView txtContent;

  public final View overlay;

  public final FrameLayout loadingFrame;

  public final AppCompatImageButton startButton;

  public final AppCompatTextView campaignTitle;

  /**
   * Arguments come in a different order from the field declarations. The first text view is the
   * title and the second is the content; the first image button is the back button, then start,
   * then close. Swapping same-typed arguments compiles but binds the wrong views.
   */
  protected LoadingButtonBinding(Object paramObject, View paramView, int paramInt, EnBtn paramEnBtn, AppCompatImageButton paramAppCompatImageButton1, AppCompatTextView paramAppCompatTextView, Guideline paramGuideline, AppCompatImageButton paramAppCompatImageButton2, AppCompatImageButton paramAppCompatImageButton3, FrameLayout paramFrameLayout, LottieAnimationView paramLottieAnimationView, AppCompatTextView paramAppCompatTextView2, View paramView2) {
    super(paramObject, paramView, paramInt);
    this.btnCampaignJoin = paramEnBtn;
    this.backButton = paramAppCompatImageButton1;
    this.campaignTitle = paramAppCompatTextView;
    this.guideline = paramGuideline;
    this.startButton = paramAppCompatImageButton2;
    this.btnClose = paramAppCompatImageButton3;
    this.loadingFrame = paramFrameLayout;
    this.lottieButton = paramLottieAnimationView;
    this.txtContent = paramAppCompatTextView2;
    this.overlay = paramView2;
  }

  public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its generated binding; the cast assumes that
    // binding extends this class.
    return (LoadingButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bus_campaign_srp_design_single, root, attachToRoot, component);
  }
}
