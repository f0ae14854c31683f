/*
 * Declares the typed fields for a data-binding layout with an image, a RecyclerView, a root
 * ConstraintLayout and two text views; subclasses supply the binding logic. Both inflate methods
 * go through ViewDataBinding.inflateInternal with the fragment_accessibility_detail_bottom_sheet
 * layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, ConstraintLayout rootLayout,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout's binding instance is a ContentListBinding subtype.
    return ((ContentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_accessibility_detail_bottom_sheet, root, attachToRoot, component));
  }
}
