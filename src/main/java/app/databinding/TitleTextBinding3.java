/*
 * Declares a layout, an image and a label plus a text variable, and leaves setTitle to a subclass
 * that stores the text and binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding3 extends ViewDataBinding {
  public final ImageView image;

  public final ConstraintLayout layout;

  public final TextView label;

  /**
   * Backing value for setTitle, which the subclass reads when it binds.
   */
  protected String text;

  protected TitleTextBinding3(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, ImageView paramImageView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.layout = paramConstraintLayout;
    this.image = paramImageView;
    this.label = paramTextView;
  }

  public abstract void setTitle(String title);
}
