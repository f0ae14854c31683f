/*
 * Gives typed access to the hotel map card's image, image slider, slider dot indicator and
 * favorite button. The binding is created either by inflating hotel_map_item or by binding a view
 * already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;

/**
 * View binding for the included layout hotel_map_item: its views, found by id under the include's root.
 */
public final class HotelMapItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final ViewPager2 imgSliderViewPager;

  @NonNull
  public final EnPagerIndicatorCircle imageSliderDots;

  @NonNull
  public final ImageView favoriteButton;

  /**
   * Stores the lookups unchanged; rootView is what getRoot returns.
   */
  private HotelMapItemBinding(@NonNull View rootView, @NonNull ImageView hotelImage, @NonNull ViewPager2 imgSliderViewPager, @NonNull EnPagerIndicatorCircle imageSliderDots, @NonNull ImageView favoriteButton) {
    this.rootView = rootView;
    this.hotelImage = hotelImage;
    this.imgSliderViewPager = imgSliderViewPager;
    this.imageSliderDots = imageSliderDots;
    this.favoriteButton = favoriteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the card itself. When attachToParent is true the card is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelMapItemBinding bind(@NonNull View rootView) {
    // Each lookup is cast to its field type, so a view under one of these ids with a different
    // type throws ClassCastException. A missing id gives null, which the constructor stores as is.
    return new HotelMapItemBinding(rootView,
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.hotel_image),
        (ViewPager2) rootView.findViewById(com.pelrilio.android.dornenex.R.id.img_slider_view_pager),
        (EnPagerIndicatorCircle) rootView.findViewById(com.pelrilio.android.dornenex.R.id.image_slider_dots),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.favorite_button));
  }
}
