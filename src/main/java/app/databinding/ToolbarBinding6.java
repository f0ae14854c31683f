/*
 * Binds a Toolbar root to its back button and title text by id. bind looks up each child in turn
 * and returns a binding only when both exist; otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding6 implements ViewBinding {
  @NonNull
  private final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleText;

  private ToolbarBinding6(@NonNull Toolbar toolbar, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatTextView titleText) {
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return toolbar;
  }

  @NonNull
  public static ToolbarBinding6 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must itself be a Toolbar, or this cast throws.
      return new ToolbarBinding6((Toolbar) rootView, backButton, titleText);
    }
    // Turns the numeric id into its resource name so that the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
