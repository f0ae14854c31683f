/*
 * Abstract data-binding base for an action bar layout that keeps typed references to six of its
 * views: a confirm button, a close button, a badge image, and title, description and price texts.
 * A concrete subclass finds these views and passes them to the constructor. The constructor stores
 * each one in a final field, so callers read them directly and the references never change for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
   public final AppCompatButton confirmButton;

   public final AppCompatTextView descriptionText;

   public final AppCompatImageButton closeButton;

   public final AppCompatImageView badgeIcon;

   public final AppCompatTextView priceText;

   public final AppCompatTextView titleText;

   protected ActionBarBinding(
      Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, AppCompatImageButton closeButton, AppCompatImageView badgeIcon, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView priceText
   ) {
      super(bindingComponent, root, localFieldCount);
      this.confirmButton = confirmButton;
      this.closeButton = closeButton;
      this.badgeIcon = badgeIcon;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.priceText = priceText;
   }
}
