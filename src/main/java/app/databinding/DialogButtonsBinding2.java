/*
 * Binds the views of the dialog_two_buttons layout to typed fields. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. The fields are fixed at construction, so callers
 * read them directly, and getRoot returns the ConstraintLayout the lookups started from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cardtek.masterpass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding2 implements ViewBinding {
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private DialogButtonsBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton,
      @NonNull TextView messageText, @NonNull LinearLayout buttonContainer,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogButtonsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params are still applied, then
    // adds the view itself when asked; bind runs against the new root either way.
    View root = inflater.inflate(R.layout.dialog_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding2 bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the labeled block leaves
    // it naming the view that was missing.
    int id;
    missingId: {
      id = R.id.positive_button;
      AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.positive_button);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.negative_button);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonContainer);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of another type fails here with a
      // ClassCastException rather than the missing-view message.
      return new DialogButtonsBinding2((ConstraintLayout) rootView, positiveButton, negativeButton,
          messageText, buttonContainer, titleText);
    }
    // Reached only through a break; for example, a layout without negative_button stops at the
    // second check and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
