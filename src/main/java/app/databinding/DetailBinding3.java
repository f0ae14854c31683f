/*
 * Holds the view references of a detail screen with a toolbar, buttons, text fields, a list and a
 * nested binding for an included item, all set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

public abstract class DetailBinding3 extends ViewDataBinding {
  public final Button cancelButton;

  public final Button confirmButton;

  public final ConstraintLayout content;

  public final MaterialDivider divider;

  public final TextView footerText;

  public final TextView heading;

  public final RecyclerView list;

  public final TextView note;

  public final TextView price;

  public final BaseListItemBinding summary;

  public final Toolbar toolbar;

  /**
   * The first Button goes to confirmButton and the second to cancelButton. summary is a binding
   * object rather than a view, so its own views are reached through it.
   */
  protected DetailBinding3(Object paramObject, View paramView, int paramInt, Button paramButton1, Button paramButton2, MaterialDivider paramMaterialDivider, TextView paramTextView1, ConstraintLayout paramConstraintLayout, BaseListItemBinding paramBaseListItemBinding, TextView paramTextView2, TextView paramTextView3, RecyclerView paramRecyclerView, Toolbar paramToolbar, TextView paramTextView4) {
    super(paramObject, paramView, paramInt);
    this.confirmButton = paramButton1;
    this.cancelButton = paramButton2;
    this.divider = paramMaterialDivider;
    this.heading = paramTextView1;
    this.content = paramConstraintLayout;
    this.summary = paramBaseListItemBinding;
    this.price = paramTextView2;
    this.note = paramTextView3;
    this.list = paramRecyclerView;
    this.toolbar = paramToolbar;
    this.footerText = paramTextView4;
  }
}
