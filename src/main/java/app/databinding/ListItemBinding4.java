/*
 * Abstract data binding whose single exposed view is a RecyclerView. Its static inflate methods
 * build it from the fragment_baggage_choices layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding4 extends ViewDataBinding {

	/**
	 * This is the only view reference the class keeps; any other views in the layout are reached
	 * through the root.
	 */
	@NonNull
	public final RecyclerView list;

	protected ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView list) {
		super(_bindingComponent, _root, _localFieldCount);
		this.list = list;
	}

	/**
	 * Inflates with no parent and without attaching, passing DataBindingUtil.getDefaultComponent() as the component.
	 */
	@NonNull
	public static ListItemBinding4 inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemBinding4 inflateWithComponent(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and attach set to false, then casts the result, so the caller
		// must place the root view in a container itself.
		return (ListItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baggage_choices, null, false, component);
	}
}
