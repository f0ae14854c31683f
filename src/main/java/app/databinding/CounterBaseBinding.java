/*
 * Abstract base that holds six views handed in by a subclass constructor, plus the label and
 * counterView variables that subclasses fill through the abstract setters. It binds nothing
 * itself. The order of the constructor's view parameters decides which view lands in which public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.ui.views.CounterView;

public abstract class CounterBaseBinding extends ViewDataBinding {
    // The fields the layout's binding (CounterBinding2) reads.
    protected String label;
    protected CounterView counterView;

    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public abstract void setCounterView(@Nullable com.pelrilio.android.dornenex.ui.views.CounterView CounterView);

    public abstract void setLabel(@Nullable java.lang.String label);

    /**
     * The first view parameter becomes iconStart, the second iconEnd and the third container, and
     * the fourth to sixth become the title, subtitle and value texts, so callers must pass the
     * views in exactly this order.
     */
    protected CounterBaseBinding(Object bindingComponent
            , View root, int localFieldCount
            , ImageView textview//0
            , ImageView imageview2//1
            , LinearLayout container//2
            , TextView textview2//3
            , TextView textview3//4
            , TextView textview222//5
            ) {

        super(bindingComponent, root, localFieldCount);
        this.iconStart = textview;
        this.iconEnd = imageview2;
        this.container = container;

        this.titleText = textview2;
        this.subtitleText= textview3;
        this.valueText = textview222;
    }
}
