/*
 * Abstract data-binding base holding an image and a text view, which its subclass passes to the
 * constructor once; no variables or bound state are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextViewDataBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView text;

    protected ImageTextViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

}
