/*
 * Maps four child views of a layout into the fields of CheckBoxTextBinding; nothing is bound by
 * expression, so every binding hook here does nothing and only the view references matter.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CheckBoxTextBinding;

/**
 * Binding for layout item_cabin_baggage, the cabin-baggage header of a baggage sheet row (CabinBaggageBinding's
 * headerBinding): its check box and texts, which BaggageDetailViewHolder fills. It has no variables.
 */
public class FilterOptionBinding extends CheckBoxTextBinding {

    public FilterOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for five slots: slot 0 is the root, and slots 1 to 4 are the check box
        // and three texts, in the order the super constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FilterOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Clears every tag mapBindings used, the root's included, so the views carry no binding
        // tags afterwards.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing to bind, this binding never reports pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
