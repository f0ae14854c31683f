/*
 * Declares the binding for a layout that holds one RadioGroup and a PassengerCountViewModel
 * variable. The static inflate methods create it from R.layout.fragment_flight_class and cast the
 * result, and concrete subclasses implement setSearchModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {
   public final RadioGroup optionGroup;
   protected PassengerCountViewModel searchModel;

   protected RadioGroupBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup optionGroup) {
      super(bindingComponent, root, localFieldCount);
      this.optionGroup = optionGroup;
   }

   public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the default component set through DataBindingUtil.setDefaultComponent, which may be
      // null.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // inflateInternal returns the binding registered for this layout id. The cast succeeds only
      // if that binding extends this class.
      return (RadioGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_class, parent, attachToParent, component);
   }

   public abstract void setSearchModel(PassengerCountViewModel searchModel);
}
