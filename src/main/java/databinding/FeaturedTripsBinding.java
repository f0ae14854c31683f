/*
 * Holds the info button, close button and list of the featured trips layout; it declares no
 * variables, so it only gives typed access to those views. inflate and bind go through
 * ViewDataBinding, which builds the matching subclass for the featured_trips layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout featured_trips (base class as the data-binding compiler writes it; FeaturedTripsBindingImpl binds the views).
 */
public abstract class FeaturedTripsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView featuredList;

  /**
   * ViewDataBinding records the root and the count of observed fields, then the three views are
   * stored in parameter order, which a subclass must follow.
   */
  protected FeaturedTripsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView infoButton, ImageView closeButton, RecyclerView featuredList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.closeButton = closeButton;
    this.featuredList = featuredList;
  }

  /**
   * Uses the default binding component, with the caller's parent and attach flag.
   */
  @NonNull
  public static FeaturedTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedTripsBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.featured_trips, root, attachToRoot, component);
  }

  /**
   * Detached inflate; the caller adds the returned root to a parent.
   */
  @NonNull
  public static FeaturedTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from featured_trips.
   */
  public static FeaturedTripsBinding bind(@NonNull View view) {
    return (FeaturedTripsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.featured_trips);
  }
}
