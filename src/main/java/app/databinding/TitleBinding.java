package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cardtek.masterpass.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of CardTextBinding6 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class TitleBinding extends ViewDataBinding {
  public final AppCompatTextView layoutCarThankYouWarningView3;
  public final AppCompatTextView bindingView2;
  public final AppCompatImageView layoutCarThankYouWarningView1;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView layoutCarThankYouWarningView3, AppCompatTextView bindingView2, AppCompatImageView layoutCarThankYouWarningView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCarThankYouWarningView3 = layoutCarThankYouWarningView3;
    this.bindingView2 = bindingView2;
    this.layoutCarThankYouWarningView1 = layoutCarThankYouWarningView1;
  }
}
