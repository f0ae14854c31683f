package app.dialog;

import androidx.databinding.ViewDataBinding;

import com.dornenex.common.util.BindingAdapter;

import java.util.List;

/**
 * Adapter that binds each item and the owning {@link BaseListFragment} to the item layout.
 */
class ListAdapter<M> extends BindingAdapter<M> {

  final BaseListFragment fragment;

  /**
   * Items and layout go to BindingAdapter. The fragment is bound into every row, so item layouts
   * can call back into it.
   */
  ListAdapter(BaseListFragment fragment, List<M> items, int itemLayoutId) {
    super(items, itemLayoutId);

      this.fragment = fragment;
  }

  @Override
  public void onBindViewHolder(BindingAdapter.BindingViewHolder holder, int position) {
    final ViewDataBinding binding = holder.getBinding();
    // 139 and 1 are the data binding variable ids for the item and the fragment
    binding.setVariable(139, getItems().get(position));
    binding.setVariable(1, fragment);
  }
}
