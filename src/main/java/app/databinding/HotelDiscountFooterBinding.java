/*
 * Gives typed access to the hotel discount footer's tag container and its nested image-text
 * binding. The binding is built either by inflating the layout or by binding an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.databinding.ImageTextBinding5;

/**
 * View binding for the included layout hotel_discount_footer: its views, found by id under the include's root.
 */
public final class HotelDiscountFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout linearlayoutHotelDiscountTag;

  @NonNull
  public final ImageTextBinding5 root;

  private HotelDiscountFooterBinding(@NonNull View rootView, @NonNull LinearLayout linearlayoutHotelDiscountTag, @NonNull ImageTextBinding5 root) {
    this.rootView = rootView;
    this.linearlayoutHotelDiscountTag = linearlayoutHotelDiscountTag;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDiscountFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. Attaching happens next, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_discount_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDiscountFooterBinding bind(@NonNull View rootView) {
    // A view found under this id with a different type fails the LinearLayout cast. The view with
    // id root is bound by ImageTextBinding5 as a nested binding.
    return new HotelDiscountFooterBinding(rootView,
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.linearlayout_hotel_discount_tag),
        ImageTextBinding5.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.root)));
  }
}
