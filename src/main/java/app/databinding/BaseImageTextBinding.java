package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageTextBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class BaseImageTextBinding extends ViewDataBinding {
  public final AppCompatImageView campaignCustomTabLayoutView1;
  public final AppCompatTextView campaignCustomTabLayoutView2;

  protected BaseImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView campaignCustomTabLayoutView1, AppCompatTextView campaignCustomTabLayoutView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignCustomTabLayoutView1 = campaignCustomTabLayoutView1;
    this.campaignCustomTabLayoutView2 = campaignCustomTabLayoutView2;
  }
}
