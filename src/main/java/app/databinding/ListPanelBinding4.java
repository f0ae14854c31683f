/*
 * Holds five views of a data-bound panel (title, image, action button, container and list) as
 * final fields set once in the constructor. There are no bound variables and no inflate helpers,
 * so whatever creates it must pass in views already found in its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding4 extends androidx.databinding.ViewDataBinding {

    public final TextView title;
    public final ImageView image;
    public final Button action;
    public final LinearLayout panel;
    public final RecyclerView list;

    protected ListPanelBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ImageView image
        , Button action
        , LinearLayout panel
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.image = image;
        this.action = action;
        this.panel = panel;
        this.list = list;
    }

}
