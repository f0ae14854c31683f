/*
 * Gives typed access to the hotel discount panel, whose message area and footer are each bound as
 * nested bindings looked up under this root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.databinding.ImageTextBinding5;
import app.databinding.ToolbarContainerBinding;

/**
 * View binding for the included layout hotel_discount_panel: its views, found by id under the include's root.
 */
public final class HotelDiscountPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarContainerBinding messageView;

  @NonNull
  public final ImageTextBinding5 footer;

  private HotelDiscountPanelBinding(@NonNull View rootView, @NonNull ToolbarContainerBinding messageView, @NonNull ImageTextBinding5 footer) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDiscountPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the panel's own view. With attachToParent true
    // the parent must not be null, because it is added to explicitly.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_discount_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDiscountPanelBinding bind(@NonNull View rootView) {
    // Each child id is looked up first and then handed to its nested binding's bind, so both
    // nested bindings share this view tree.
    return new HotelDiscountPanelBinding(rootView,
        ToolbarContainerBinding.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.message_view)),
        ImageTextBinding5.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.footer)));
  }
}
