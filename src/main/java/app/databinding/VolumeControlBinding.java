/*
 * Abstract binding for a layout with one seek bar, its minimum and maximum labels and a close
 * button, with no bindable variables of its own. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource. The shorter one adds the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class VolumeControlBinding extends ViewDataBinding {
  @NonNull
  public final IconicsButton closeButton;
  @NonNull
  public final SeekBar volumeSeekBar;
  @NonNull
  public final TextView minLabel;
  @NonNull
  public final TextView maxLabel;

  protected VolumeControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconicsButton closeButton, SeekBar volumeSeekBar, TextView minLabel, TextView maxLabel) {
    // _localFieldCount goes to ViewDataBinding before the four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.volumeSeekBar = volumeSeekBar;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
  }

  @NonNull
  public static VolumeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, root must be non-null for LayoutInflater to attach the view. With
    // false, root only supplies layout params.
    return ViewDataBinding.<VolumeControlBinding>inflateInternal(inflater, R.layout.fragment_price_filter, root, attachToRoot, bindingComponent);
  }
}
