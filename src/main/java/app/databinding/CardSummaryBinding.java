/*
 * Abstract data-binding base for a summary card that holds nine views and one bindable
 * RecommendedHotelItem. The views are two constraint layouts, a logo, a chevron, a container and
 * four text views. A subclass passes the views to the constructor and supplies setSummary.
 * getSummary returns the summary field as it stands, which is null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.RecommendedHotelItem;

public abstract class CardSummaryBinding extends ViewDataBinding {
   public final LinearLayout container;

   public final TextView amountText;

   public final androidx.appcompat.widget.AppCompatImageView chevron;

   public final ConstraintLayout headerLayout;

   public final ConstraintLayout bodyLayout;

   public final ImageView logo;

   public final TextView priceText;

   /**
    * Bindable variable read by getSummary; only this class and its subclasses can assign it.
    */
   protected RecommendedHotelItem summary;

   public final TextView subtitleText;

   public final TextView titleText;

   protected CardSummaryBinding(
      Object bindingComponent, View root, int localFieldCount, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ImageView logo, AppCompatImageView chevron, LinearLayout container, TextView titleText, TextView subtitleText, TextView priceText, TextView amountText
   ) {
      super(bindingComponent, root, localFieldCount);
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.logo = logo;
      this.chevron = chevron;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.amountText = amountText;
   }

   public RecommendedHotelItem getSummary() {
      return this.summary;
   }

   /**
    * Left to the concrete binding, which decides how the item reaches the text and image views.
    */
   public abstract void setSummary(RecommendedHotelItem summary);
}
