/*
 * Abstract data-binding base that keeps references to a label text view, a value text view, a list
 * and a frame container, plus a text variable. It only stores what its constructor receives and
 * leaves all binding work to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTextBinding extends ViewDataBinding
{
    public final FrameLayout container;
    public final TextView labelView;
    public final RecyclerView listView;
    protected String text;
    public final TextView valueView;
    
    protected BaseTextBinding(final Object o, final View view, final int n, final TextView labelView, final FrameLayout container, final RecyclerView listView, final TextView valueView) {
        super(o, view, n);
        this.labelView = labelView;
        this.container = container;
        this.listView = listView;
        this.valueView = valueView;
    }
}
