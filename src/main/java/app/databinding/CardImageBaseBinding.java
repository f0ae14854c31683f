package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of CardImageBaseBindingImpl (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class CardImageBaseBinding extends ViewDataBinding {
  public final ImageView bindingView1;

  protected CardImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bindingView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView1 = bindingView1;
  }
}
