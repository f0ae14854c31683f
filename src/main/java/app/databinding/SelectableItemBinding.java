/*
 * Abstract data binding for a single LinearLayout with one bindable WarningsHolder; a subclass
 * implements setItem and getItem reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hotel.reservation.WarningsHolder;

public abstract class SelectableItemBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout layout;

	@Bindable
	protected WarningsHolder selectedItem;

	protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout layout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
	}

	public abstract void setItem(@Nullable WarningsHolder Item);

	/**
	 * This returns the protected selectedItem field, so it reflects setItem only when the
	 * implementation stores into that field.
	 */
	@Nullable
	public WarningsHolder getItem() {
		return selectedItem;
	}
}
