/*
 * Declares the button, image, list and title of a filter layout, and inflates that layout through
 * two static methods, the shorter of which uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView image;

  public final RecyclerView list;

  public final TextView title;

  protected ItemListBinding(Object paramObject, View paramView, int paramInt, Button paramButton, ImageView paramImageView, RecyclerView paramRecyclerView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.button = paramButton;
    this.image = paramImageView;
    this.list = paramRecyclerView;
    this.title = paramTextView;
  }

  public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource decides which concrete binding inflateInternal builds, and the cast
    // requires that binding to extend this class.
    return (ItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_company_filter, root, attachToRoot, component);
  }
}
