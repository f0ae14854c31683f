/*
 * View binding for a layout with a button, a Lottie animation view, and title and subtitle texts
 * under a ConstraintLayout root. bind looks up each child by id. It either returns a binding
 * holding all four views or throws, naming the first view it could not find. It keeps no dirty
 * state and binds no values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieButtonBinding implements androidx.viewbinding.ViewBinding {
   public final AppCompatButton actionButton;

   public final LottieAnimationView animation;

   private final ConstraintLayout rootView;

   public final AppCompatTextView subtitleText;

   public final AppCompatTextView titleText;

   private LottieButtonBinding(ConstraintLayout rootView, AppCompatButton actionButton, LottieAnimationView animation, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.animation = animation;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Lookups run in order: button, animation, title, subtitle. For example, if the title view is
    * absent, the subtitle is never searched and missingId becomes lottie_title_text.
    */
   public static LottieButtonBinding bind(View rootView) {
      AppCompatButton actionButton = (AppCompatButton)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.backButton);
      int missingId;
      if (actionButton != null) {
         LottieAnimationView animation = (LottieAnimationView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.animateToEnd);
         if (animation != null) {
            AppCompatTextView titleText = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lottie_title_text);
            if (titleText != null) {
               AppCompatTextView subtitleText = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lottie_subtitle_text);
               if (subtitleText != null) {
                  // The root is cast to ConstraintLayout, so bind needs a root of that type.
                  return new LottieButtonBinding((ConstraintLayout)rootView, actionButton, animation, titleText, subtitleText);
               }

               missingId = R.id.lottie_subtitle_text;
            } else {
               missingId = R.id.lottie_title_text;
            }
         } else {
            missingId = R.id.animateToEnd;
         }
      } else {
         missingId = R.id.backButton;
      }

      // getResourceName gives the id in its full package:id/name form, which the error message
      // reports.
      String resourceName = rootView.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
