/*
 * Abstract data-binding base exposing a layout's title, list and footer; a concrete subclass finds
 * the views and passes them here, where they are stored after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentHolder extends ViewDataBinding {

    public final AppCompatTextView title;
    public final RecyclerView list;
    public final AppCompatTextView footer;

    protected ContentHolder(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title, RecyclerView list, AppCompatTextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.list = list;
        this.footer = footer;
    }

}
