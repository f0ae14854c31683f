/*
 * Declares the view fields for a swipeable list row and protected slots for a
 * TransferSearchHistoryFragment event handler and a TransferSearchHistoryUiModel. The views are a
 * SwipeRevealLayout, a delete button, left and right icon containers, a status icon and four
 * texts. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.transfer2.TransferSearchHistoryFragment;
import app.transfer2.TransferSearchHistoryUiModel;

import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public abstract class SwipeRevealItemBinding extends ViewDataBinding {
   public final AppCompatImageButton deleteButton;
   public final AppCompatImageView leftIcon;
   public final LinearLayout leftContainer;
   public final AppCompatImageView rightIcon;
   public final LinearLayout rightContainer;
   public final AppCompatTextView actionText;
   public final AppCompatImageView statusIcon;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView priceText;
   public final SwipeRevealLayout swipeLayout;
   /**
    * The constructor never assigns this or viewModel below, so both stay null until a subclass
    * sets them.
    */
   protected TransferSearchHistoryFragment eventHandler;
   protected TransferSearchHistoryUiModel viewModel;

   /**
    * The parameters are not in field order and include three AppCompatImageViews, two
    * LinearLayouts and four AppCompatTextViews. A swap between same-typed arguments compiles
    * without error, so callers must follow this exact order.
    */
   protected SwipeRevealItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton deleteButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView statusIcon, LinearLayout leftContainer, LinearLayout rightContainer, SwipeRevealLayout swipeLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView actionText) {
      super(bindingComponent, root, localFieldCount);
      this.deleteButton = deleteButton;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.statusIcon = statusIcon;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
      this.swipeLayout = swipeLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.actionText = actionText;
   }
}
