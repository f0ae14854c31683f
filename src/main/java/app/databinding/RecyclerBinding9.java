package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.bus.ui.BusJourneyGroup;

/**
 * Base of CardRecyclerBinding3 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class RecyclerBinding9 extends ViewDataBinding {
  public final RecyclerView bindingView1;

  public final RecyclerView recyclerView;
  @Nullable
  protected BusJourneyGroup mAdapterModel;

  protected RecyclerBinding9(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bindingView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView1 = bindingView1;
    this.recyclerView = this.bindingView1;
  }

  public abstract void setAdapterModel(@Nullable BusJourneyGroup adapterModel);

  @Nullable
  public BusJourneyGroup getAdapterModel() {
    return mAdapterModel;
  }
}
