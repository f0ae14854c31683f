/*
 * Abstract binding for the list_item_hotel_reservation_history layout. It exposes the layout's
 * card, images, buttons, texts and divider as public final fields, assigned once in the
 * constructor, and keeps a protected ReservationItem for subclasses. The static inflate methods
 * are the entry point: the three-argument form takes DataBindingUtil's default component and
 * delegates to the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hotel.history.ReservationItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SearchResultCardBinding extends ViewDataBinding {
   public final MaterialCardView cardRoot;
   public final ImageView imageLogo;
   public final AppCompatImageView imageIcon;
   public final MaterialButton buttonAction;
   public final AppCompatImageButton buttonMenu;
   public final TextView textTitle;
   public final TextView textSubtitle;
   public final AppCompatTextView textPrice;
   public final AppCompatTextView textDetail;
   public final AppCompatTextView textNote;
   public final AppCompatImageView imageBadge;
   public final AppCompatImageView imageArrow;
   public final TextView textLabel;
   public final TextView textValue;
   public final View divider;
   protected ReservationItem viewModel;

   protected SearchResultCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardRoot, ImageView imageLogo, AppCompatImageView imageIcon, MaterialButton buttonAction, AppCompatImageButton buttonMenu, TextView textTitle, TextView textSubtitle, AppCompatTextView textPrice, AppCompatTextView textDetail, AppCompatTextView textNote, AppCompatImageView imageBadge, AppCompatImageView imageArrow, TextView textLabel, TextView textValue, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cardRoot = cardRoot;
      this.imageLogo = imageLogo;
      this.imageIcon = imageIcon;
      this.buttonAction = buttonAction;
      this.buttonMenu = buttonMenu;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
      this.textPrice = textPrice;
      this.textDetail = textDetail;
      this.textNote = textNote;
      this.imageBadge = imageBadge;
      this.imageArrow = imageArrow;
      this.textLabel = textLabel;
      this.textValue = textValue;
      this.divider = divider;
   }

   /**
    * root supplies the layout params for the inflated view; with attachToRoot true, the view is
    * also added to root.
    */
   public static SearchResultCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Takes an explicit binding component in place of the default one. The method is marked
    * deprecated, so the three-argument form is the one to call.
    */
   @Deprecated
   public static SearchResultCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the binding returned for this layout is not a
      // SearchResultCardBinding.
      return (SearchResultCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_hotel_reservation_history, root, attachToRoot, component);
   }

   public abstract void setViewModel(ReservationItem viewModel);
}
