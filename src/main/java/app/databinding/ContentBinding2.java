/*
 * Abstract data-binding base that exposes a layout's title, icon, button, container and list as
 * public final fields; a concrete subclass maps the views and passes them up to be stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding2 extends ViewDataBinding {

    public final TextView title;
    public final ImageView icon;
    public final Button button;
    public final LinearLayout container;
    public final RecyclerView list;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView icon, Button button, LinearLayout container, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.button = button;
        this.container = container;
        this.list = list;
    }

}
