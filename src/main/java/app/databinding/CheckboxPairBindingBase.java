/*
 * Abstract binding for a layout with two AppCompat check boxes inside a RelativeLayout; subclasses
 * pass the three views to the constructor, which keeps them as public final fields. The nullable
 * text and checked fields hold bound values for subclasses to apply. Both inflate methods build an
 * instance from R.layout.filter_list_indeterminate_item, and the three-argument form supplies the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CheckboxPairBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox2;
    @NonNull
    public final android.widget.RelativeLayout container;

    protected CheckboxPairBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox1
        , androidx.appcompat.widget.AppCompatCheckBox checkBox2
        , android.widget.RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.container = container;
    }

	@Nullable
	protected String text;
	@Nullable
	protected Boolean checked;

	@NonNull
	public static CheckboxPairBindingBase inflate(LayoutInflater inflater, 
	        android.view.ViewGroup viewGroup, boolean attachToRoot) {
	  // attachToRoot has an effect only when viewGroup is non-null.
	  return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Hands the layout straight to inflateInternal; the cast succeeds only when the binding
	 * created for that layout extends this type, otherwise a ClassCastException is thrown here.
	 */
	@Deprecated
	public static CheckboxPairBindingBase inflate(LayoutInflater inflater, 
	        ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
	  return (CheckboxPairBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.filter_list_indeterminate_item, viewGroup, attachToRoot, bindingComponent);
	}
}
