/*
 * Abstract binding for a layout with two seek bars, three labels, a submit button and a close
 * image, tied to a DurationFilterViewModel through setModel. The three-argument inflate supplies
 * DataBindingUtil's default component and delegates to the four-argument form. That form inflates
 * the layout resource through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.duration.DurationFilterViewModel;

public abstract class SliderBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final LinearLayout sliderContainer;
  @NonNull
  public final SeekBar minSeekBar;
  @NonNull
  public final SeekBar maxSeekBar;
  @NonNull
  public final TextView minLabel;
  @NonNull
  public final TextView maxLabel;
  @NonNull
  public final TextView valueLabel;
  protected DurationFilterViewModel model;

  protected SliderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView closeImage, LinearLayout sliderContainer, SeekBar minSeekBar,
      SeekBar maxSeekBar, TextView minLabel, TextView maxLabel, TextView valueLabel) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field table
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.closeImage = closeImage;
    this.sliderContainer = sliderContainer;
    this.minSeekBar = minSeekBar;
    this.maxSeekBar = maxSeekBar;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.valueLabel = valueLabel;
  }

  public abstract void setModel(@Nullable DurationFilterViewModel model);

  @NonNull
  public static SliderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and null is passed
    // through as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated view is added to root only when attachToRoot is true. In that case root must be
    // non-null for LayoutInflater to attach it.
    return ViewDataBinding.<SliderBinding2>inflateInternal(inflater, R.layout.fragment_flight_duration_filter, root, attachToRoot, bindingComponent);
  }
}
