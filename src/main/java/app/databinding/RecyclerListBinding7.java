package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a LinearLayout container and a RecyclerView list. No bindable variables are declared.
 */
public abstract class RecyclerListBinding7 extends ViewDataBinding {

  protected RecyclerListBinding7(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout container,
      RecyclerView list
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
  }

  public final LinearLayout container;

  public final RecyclerView list;
}
