/*
 * Binds a layout whose root is a ConstraintLayout by looking up its children by id. The static
 * bind finds a title, two included layouts and four further text views, wraps each include in its
 * own binding class, and returns everything as public final fields. A missing view raises
 * NullPointerException naming that view's resource, so any returned binding has every field
 * non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class SummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ToolbarContainerBinding header;

  @NonNull
  public final ContactItemBinding footer;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every view has
   * been found.
   */
  private SummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ToolbarContainerBinding header,
      @NonNull ContactItemBinding footer, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.header = header;
    this.footer = footer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryViewBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardName;
      // Each step stores its id in the shared variable before the lookup, so a break leaves the id
      // that failed; lookups stop at the first missing view.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerError;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include is found as a plain View and then passed to its own binding's bind.
      ToolbarContainerBinding headerBinding = ToolbarContainerBinding.bind(header);

      id = R.id.content_include;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ContactItemBinding footerBinding = ContactItemBinding.bind(footer);

      id = 2131364446;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364575;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364826;
      AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131366154;
      AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the root passed in is a
      // ConstraintLayout.
      return new SummaryViewBinding((ConstraintLayout) rootView, titleText, headerBinding, footerBinding,
          firstText, secondText, thirdText, fourthText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
