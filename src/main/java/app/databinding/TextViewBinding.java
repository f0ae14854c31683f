/*
 * Abstract data-binding base with one text view and an ItemModel that subclasses receive through
 * setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.bus.ui.ItemModel;

public abstract class TextViewBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    /**
     * Protected, so subclasses can keep the model passed to setItem.
     */
    protected ItemModel item;

    public abstract void setItem(ItemModel itemModel);

    protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
