/*
 * Abstract data-binding base that keeps references to an icon, a content layout, an items
 * container, a list and two text views. The list and the header text can each be reached under
 * more than one field name, and every such name points to the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding4 extends ViewDataBinding
{
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView headerText;

    public final AppCompatTextView title;
    public final ImageView iconView;
    public final LinearLayout itemsContainer;
    public final TextView footerText;
    public final RecyclerView resultsList;

    public final RecyclerView recycler;

    public final RecyclerView recyclerView;
    
    protected ListBinding4(final Object o, final View view, final int n, final ImageView iconView, final ConstraintLayout contentLayout, final LinearLayout itemsContainer, final RecyclerView resultsList, final AppCompatTextView headerText, final TextView footerText) {
        super(o, view, n);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.itemsContainer = itemsContainer;
        this.resultsList = resultsList;
        this.headerText = headerText;
        this.footerText = footerText;
        // recyclerView, recycler and resultsList all refer to one RecyclerView, and title refers
        // to headerText. Setting a property through any of these names affects the same view.
        this.recyclerView = this.resultsList;
        this.recycler = this.resultsList;
        this.title = this.headerText;
    }
}
