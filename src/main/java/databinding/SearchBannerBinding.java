/*
 * This is the base type callers hold for the search_banner layout. It owns the bannerImage view
 * and the banner variable, while a subclass decides how setting the variable updates the view. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and bind maps
 * an existing view through the default component. The concrete class is therefore picked by the
 * data binding library, not by this class.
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

/**
 * Binding for layout search_banner (base class as the data-binding compiler writes it; SearchBannerBindingImpl binds the views).
 */
public abstract class SearchBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @Bindable
  protected String mBanner;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * SearchBannerBindingImpl passes 0.
   */
  protected SearchBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setBanner(@Nullable String banner);

  @Nullable
  public String getBanner() {
    return mBanner;
  }

  @NonNull
  public static SearchBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBannerBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.search_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default component and casts the library's result to this base type.
   */
  public static SearchBannerBinding bind(@NonNull View view) {
    return (SearchBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.search_banner);
  }
}
