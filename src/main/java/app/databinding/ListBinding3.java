/*
 * Declares the views of a list layout with an image, titles, a footer and a RecyclerView, plus a
 * text variable that subclasses assign in setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
  public final LinearLayout container;

  public final ConstraintLayout footer;

  public final ImageView image;

  public final RecyclerView list;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Holds the last value given to setTitle, for the subclass to bind.
   */
  protected String text;

  /**
   * TextView arguments are mapped in order: the first to title and the second to subtitle.
   */
  protected ListBinding3(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, ImageView paramImageView, RecyclerView paramRecyclerView, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.image = paramImageView;
    this.list = paramRecyclerView;
    this.footer = paramConstraintLayout;
    this.title = paramTextView1;
    this.subtitle = paramTextView2;
  }

  public abstract void setTitle(String title);
}
