/*
 * Binding base that only stores the single list view the concrete binding passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerOnlyBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView) {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
  }
}
