/*
 * Abstract binding that holds a toolbar, its title TextView and two side ImageViews, plus a
 * protected HotelDetailViewModel for a subclass to bind. It declares no setter or binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

public abstract class ScreenHeaderBinding extends ViewDataBinding {

   public final ImageView leftIcon;

   public final ImageView rightIcon;

   public final Toolbar toolbar;

   public final TextView titleView;

   protected HotelDetailViewModel viewModel;

   protected ScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, Toolbar toolbar, TextView titleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.toolbar = toolbar;
      this.titleView = titleView;
   }
}
