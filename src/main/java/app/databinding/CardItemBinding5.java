/*
 * Abstract binding base that exposes three nested bindings (header, content and footer) as public
 * final fields, assigned once in the constructor. It also keeps protected item and card variables
 * for a subclass. Only card has an abstract setter here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import checkout.FlightPassengersViewModel;
import checkout.PassengerBaggageState;

public abstract class CardItemBinding5 extends ViewDataBinding {
   public final DetailTextBinding2 headerView;
   public final FlightSummaryBinding contentView;
   public final FlightSummaryItemBinding footerView;
   protected FlightPassengersViewModel item;
   protected PassengerBaggageState card;

   protected CardItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, DetailTextBinding2 headerView, FlightSummaryBinding contentView, FlightSummaryItemBinding footerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.headerView = headerView;
      this.contentView = contentView;
      this.footerView = footerView;
   }

   public abstract void setCard(PassengerBaggageState card);
}
