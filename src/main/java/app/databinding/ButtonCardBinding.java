package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CardButtonBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {
  public final Button button;
  public final CardView cardView;
  public final AppCompatTextView text;
  public final AppCompatTextView title;

  protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, CardView cardView, AppCompatTextView text, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.text = text;
    this.title = title;
  }
}
