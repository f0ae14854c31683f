/*
 * Abstract data-binding base for a layout with two cards, a frame container, a progress view, a
 * two-text animating progress, four image views, three text views, three linear layouts and a
 * divider, all held as public final fields. A subclass constructor passes the views in and
 * implements setViewModel for the SearchBusResultViewModel, and the getter returns whatever sits
 * in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;
import com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress;

import app.bus.search3.SearchBusResultViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final DorneNexProgressView progressView;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  @NonNull
  public final AppCompatImageView ivFourth;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final TwoTextAnimatingProgress twoTextProgress;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final LinearLayout layoutFirst;

  /**
   * Typed as a plain View, so any view class in the layout can fill this slot.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @Bindable
  protected SearchBusResultViewModel mViewModel;

  /**
   * Seventeen views are passed in and assigned one to one in parameter order, which here matches
   * the field declaration order.
   */
  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardFirst, MaterialCardView cardSecond, FrameLayout flContainer,
      DorneNexProgressView progressView, AppCompatImageView ivFirst, AppCompatImageView ivSecond,
      AppCompatImageView ivThird, AppCompatImageView ivFourth, ConstraintLayout rootLayout,
      AppCompatTextView tvFirst, TwoTextAnimatingProgress twoTextProgress,
      AppCompatTextView tvSecond, AppCompatTextView tvThird, LinearLayout layoutFirst,
      View divider, LinearLayout layoutSecond, LinearLayout layoutThird) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.flContainer = flContainer;
    this.progressView = progressView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.rootLayout = rootLayout;
    this.tvFirst = tvFirst;
    this.twoTextProgress = twoTextProgress;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.layoutFirst = layoutFirst;
    this.divider = divider;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
  }

  /**
   * Abstract: the subclass decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable SearchBusResultViewModel viewModel);

  @Nullable
  public SearchBusResultViewModel getViewModel() {
    // Returns mViewModel as it stands, which is null until a subclass stores one there.
    return mViewModel;
  }
}
