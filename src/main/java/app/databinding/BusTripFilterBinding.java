/*
 * Abstract data-binding base for a time filter layout that exposes its root RelativeLayout. It
 * declares three bindable variables (a count, the filter fragment and the selection view model),
 * which a concrete subclass stores and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.ixnenix.filters.TimeFilterFragment;
import app.evrarix.TimeFilterViewModel;

public abstract class BusTripFilterBinding extends ViewDataBinding {
   public final RelativeLayout container;

   /**
    * Written only through the subclass setters below; nothing in this class reads them.
    */
   protected Integer count;

   protected TimeFilterFragment filter;

   protected TimeFilterViewModel selection;

   protected BusTripFilterBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
   }

   public abstract void setCount(Integer count);

   public abstract void setFilter(TimeFilterFragment filter);

   public abstract void setSelection(TimeFilterViewModel selection);
}
