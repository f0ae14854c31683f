/*
 * Holds the views of a selectable option row: a radio button, a title, a frame and an
 * ExpandableLayout inside a LinearLayout root, plus a protected label slot for subclasses. The
 * constructor forwards the component, root view and observed-field count to ViewDataBinding and
 * keeps each view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableOptionBinding extends androidx.databinding.ViewDataBinding {

    public final ExpandableLayout expandableLayout;
    public final FrameLayout frameLayout;
    protected String label;
    public final LinearLayout root;
    public final RadioButton radioButton;
    public final TextView titleText;

    protected ExpandableOptionBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, ExpandableLayout expandable, FrameLayout frame, RadioButton button, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.root = rootLayout;
        this.expandableLayout = expandable;
        this.frameLayout = frame;
        this.radioButton = button;
        this.titleText = title;
    }
}
