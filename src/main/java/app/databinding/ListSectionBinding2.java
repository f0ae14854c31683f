/*
 * Abstract data-binding holder for a section block: a root LinearLayout, a title TextView, a
 * RecyclerView for the section's items, and one @Bindable SectionItem. A concrete subclass assigns
 * the SectionItem and binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalnolia.SectionItem;

public abstract class ListSectionBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView itemList;
    @Bindable
    protected SectionItem sectionItem;

    /**
     * Each view is stored once; sectionItem starts null.
     */
    protected ListSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView titleText, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
