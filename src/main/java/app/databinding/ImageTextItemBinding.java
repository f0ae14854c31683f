/*
 * Abstract data-binding base for a list item that shows an icon beside a text label. The static
 * inflate methods build it from the item_cancellation_info_list layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
   public final ImageView icon;

   public final TextView label;

   protected ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView label) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.label = label;
   }

   public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Supplies the default binding component so callers need not pass one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast relies on the layout's generated binding extending this class.
      return (ImageTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cancellation_info_list, root, attachToRoot, component);
   }
}
