/*
 * Abstract data-binding base for a layout made of one RecyclerView, carrying a bindable
 * HotelReviewsSection item whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.HotelReviewsSection;

public abstract class RecyclerListBinding extends ViewDataBinding {
   /**
    * Read by getItem; null until it is assigned.
    */
   protected HotelReviewsSection item;

   public final RecyclerView recyclerView;

   protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
   }

   public HotelReviewsSection getItem() {
      return this.item;
   }

   public abstract void setItem(HotelReviewsSection item);

   /** The plain list layout (a RecyclerView), bound by RecyclerContainerBinding. */
   public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true, inflate returns the parent rather than the new view, so the next
      // line takes the parent's last child, which is the one just added.
      View view = inflater.inflate(com.pelrilio.android.dornenex.R.layout.car_location_popular_list, root, attachToRoot);
      return new RecyclerContainerBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
   }
}
