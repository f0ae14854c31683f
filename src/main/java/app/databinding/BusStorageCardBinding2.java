/*
 * Abstract binding base that holds the icon, container and Lottie animation views of a bus storage
 * card layout as public final fields, set once in the constructor. It keeps protected visible and
 * card variables, which a concrete subclass must accept through setVisible and setCard.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornenex.model.entity.bus.search.BusStorageCard;

public abstract class BusStorageCardBinding2 extends ViewDataBinding {
   public final ImageView icon;
   public final RelativeLayout container;
   public final LottieAnimationView animation;
   protected Boolean visible;
   protected BusStorageCard card;

   protected BusStorageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, RelativeLayout container, LottieAnimationView animation) {
      super(_bindingComponent, _root, _localFieldCount);
      this.icon = icon;
      this.container = container;
      this.animation = animation;
   }

   public abstract void setVisible(Boolean visible);

   public abstract void setCard(BusStorageCard card);
}
