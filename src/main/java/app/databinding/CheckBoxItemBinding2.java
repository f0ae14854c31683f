/*
 * Abstract data-binding base for a checkbox row: it holds the checkbox, its LinearLayout and its
 * label as public final views, keeps a text and a selection value for a generated subclass, and
 * offers static inflate methods that build the row from its layout and return it cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding2 extends ViewDataBinding {

    /**
     * The views are assigned once by the constructor from whatever the subclass passes in, and
     * being final they are never swapped afterwards.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox mCheckBox;
    public final android.widget.LinearLayout mLayout;
    public final android.widget.TextView mLabel;
    protected String mText;
    protected Boolean mIsSelected;

    protected CheckBoxItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox CheckBox
        , android.widget.LinearLayout Layout
        , android.widget.TextView Label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCheckBox = CheckBox;
        this.mLayout = Layout;
        this.mLabel = Label;
    }

    /**
     * Shorthand for callers with no binding component of their own; attachToRoot keeps its usual
     * LayoutInflater meaning.
     */
    public static CheckBoxItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckBoxItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CheckBoxItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_seat_type_filter_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setText(String Text);
    public abstract void setChecked(Boolean Checked);

}
