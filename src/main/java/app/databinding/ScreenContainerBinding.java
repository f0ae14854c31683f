/*
 * Declares the fields for a screen layout and a nested SummaryCardsBinding for an included header.
 * The views are a card, an icon, a title, four buttons, a divider, a frame, a Compose host, a
 * fragment container and a ConstraintLayout. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and stores each reference in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ScreenContainerBinding extends ViewDataBinding {
   public final MaterialCardView card;
   public final ComposeView composeView;
   public final View divider;
   public final FragmentContainerView fragmentContainer;
   public final FrameLayout frame;
   /**
    * This is a binding rather than a view because the header is an included layout; its own views
    * are reached through it.
    */
   public final SummaryCardsBinding headerLayout;
   public final AppCompatImageView icon;
   public final AppCompatButton primaryButton;
   public final AppCompatButton quaternaryButton;
   public final ConstraintLayout rootLayout;
   public final AppCompatButton secondaryButton;
   public final AppCompatButton tertiaryButton;
   public final TextView titleText;

   /**
    * Four parameters share the type AppCompatButton and are spread through the list out of name
    * order. Callers must match positions exactly, because swapped buttons still compile.
    */
   protected ScreenContainerBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, AppCompatImageView icon, FrameLayout frame, AppCompatButton primaryButton, SummaryCardsBinding headerLayout, AppCompatButton secondaryButton, ComposeView composeView, FragmentContainerView fragmentContainer, View divider, AppCompatButton tertiaryButton, TextView titleText, AppCompatButton quaternaryButton, ConstraintLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.card = card;
      this.icon = icon;
      this.frame = frame;
      this.primaryButton = primaryButton;
      this.headerLayout = headerLayout;
      this.secondaryButton = secondaryButton;
      this.composeView = composeView;
      this.fragmentContainer = fragmentContainer;
      this.divider = divider;
      this.tertiaryButton = tertiaryButton;
      this.titleText = titleText;
      this.quaternaryButton = quaternaryButton;
      this.rootLayout = rootLayout;
   }
}
