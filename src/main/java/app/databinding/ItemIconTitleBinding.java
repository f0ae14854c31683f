/*
 * Binds a row layout with an icon and a title to typed fields. bind looks up both required
 * children and either builds the binding or throws, and getRoot returns the row's root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cardtek.masterpass.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIconTitleBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind.
   */
  private ItemIconTitleBinding(LinearLayout paramLinearLayout, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView) {
    this.root = paramLinearLayout;
    this.icon = paramAppCompatImageView;
    this.title = paramAppCompatTextView;
  }

  /**
   * id holds the id being checked, so the exception names the first missing child. The root must be
   * a LinearLayout, otherwise the cast throws.
   */
  public static ItemIconTitleBinding bind(View rootView) {
    int id = R.id.icon;
    AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.icon);
    if (appCompatImageView != null) {
      id = R.id.title;
      AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.title);
      if (appCompatTextView != null)
        return new ItemIconTitleBinding((LinearLayout)rootView, appCompatImageView, appCompatTextView);
    }
    // The message carries the resource name of the id that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return this.root;
  }
}
