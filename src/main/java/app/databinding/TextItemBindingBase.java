/*
 * Abstract binding base that only adds a label string field for subclasses to store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBindingBase extends ViewDataBinding
{

    protected TextItemBindingBase(Object localBindingComponent, View root, int localFieldCount)
    {
        super(localBindingComponent, root, localFieldCount);
    }

    protected String label;
}
