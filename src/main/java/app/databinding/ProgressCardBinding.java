/*
 * Holds references to the views of a loading card and gives subclasses a protected
 * HotelLoadingViewModel slot. The views are a card, a progress view, a two-text animated progress,
 * a caption, three icons, two labels, two values, three rows and two dividers. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and then stores each
 * view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;
import com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import hotel.loading.HotelLoadingViewModel;

public abstract class ProgressCardBinding extends ViewDataBinding {
   public final TwoTextAnimatingProgress animatedProgress;
   public final MaterialCardView card;
   public final AppCompatTextView caption;
   public final View divider1;
   public final View divider2;
   public final AppCompatImageView icon1;
   public final AppCompatImageView icon2;
   public final AppCompatImageView icon3;
   public final VectorDrawableTextView label1;
   public final VectorDrawableTextView label2;
   public final DorneNexProgressView progressView;
   public final LinearLayout row1;
   public final LinearLayout row2;
   public final LinearLayout row3;
   public final AppCompatTextView value1;
   public final AppCompatTextView value2;
   /**
    * The constructor never assigns this, so it stays null until a subclass sets it.
    */
   protected HotelLoadingViewModel viewModel;

   /**
    * The parameters are not in field-declaration order, and several share a type
    * (AppCompatImageView, VectorDrawableTextView, AppCompatTextView, LinearLayout, View). Callers
    * must pass views in exactly this order, because a swap between same-typed arguments still
    * compiles.
    */
   protected ProgressCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, DorneNexProgressView progressView, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, VectorDrawableTextView label1, AppCompatTextView caption, VectorDrawableTextView label2, TwoTextAnimatingProgress animatedProgress, AppCompatTextView value1, AppCompatTextView value2, LinearLayout row1, View divider1, LinearLayout row2, View divider2, LinearLayout row3) {
      // The local field count sizes the table of observable fields that the base class tracks for
      // change notifications.
      super(bindingComponent, root, localFieldCount);
      this.card = card;
      this.progressView = progressView;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.icon3 = icon3;
      this.label1 = label1;
      this.caption = caption;
      this.label2 = label2;
      this.animatedProgress = animatedProgress;
      this.value1 = value1;
      this.value2 = value2;
      this.row1 = row1;
      this.divider1 = divider1;
      this.row2 = row2;
      this.divider2 = divider2;
      this.row3 = row3;
   }
}
