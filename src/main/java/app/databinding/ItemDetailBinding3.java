/*
 * Abstract data binding that only holds twelve view references for an item detail layout: nine
 * TextViews, two divider Views and a RecyclerView. It has no variables or binding logic; a
 * subclass passes in the views it maps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDetailBinding3 extends ViewDataBinding {

   public final TextView amountView;

   public final TextView codeView;

   public final TextView dateView;

   public final TextView footerView;

   public final TextView nameView;

   public final TextView priceView;

   public final View dividerBottom;

   public final View dividerTop;

   public final RecyclerView recyclerView;

   public final TextView statusView;

   public final TextView subtitleView;

   public final TextView titleView;

   /**
    * Each argument is stored in the same-named final field. The order here must match the order a
    * subclass passes views from its mapped array, since swapping two arguments of the same type
    * would still compile.
    */
   protected ItemDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView amountView, TextView codeView, TextView dateView, TextView footerView, TextView nameView, TextView priceView, View dividerBottom, View dividerTop, RecyclerView recyclerView, TextView statusView, TextView subtitleView, TextView titleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.amountView = amountView;
      this.codeView = codeView;
      this.dateView = dateView;
      this.footerView = footerView;
      this.nameView = nameView;
      this.priceView = priceView;
      this.dividerBottom = dividerBottom;
      this.dividerTop = dividerTop;
      this.recyclerView = recyclerView;
      this.statusView = statusView;
      this.subtitleView = subtitleView;
      this.titleView = titleView;
   }
}
