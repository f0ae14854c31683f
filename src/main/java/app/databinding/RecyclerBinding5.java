/*
 * Abstract data-binding base for a list with an empty-state text view, holding the RecyclerView
 * and that text view as final fields and a NearDatesGroup in mItem. getItem reads mItem, which
 * this class never assigns, so it returns null unless a subclass's setItem stores the item there.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.ui.NearDatesGroup;

public abstract class RecyclerBinding5 extends ViewDataBinding
{
    public final AppCompatTextView emptyText;
    
    protected NearDatesGroup mItem;
    
    public final RecyclerView recyclerView;
    
    protected RecyclerBinding5(final Object o, final View view, final int n, final RecyclerView recyclerView, final AppCompatTextView emptyText) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    
    public NearDatesGroup getItem() {
        return this.mItem;
    }
    
    public abstract void setItem(final NearDatesGroup item);
}
