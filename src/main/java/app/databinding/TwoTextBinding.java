/*
 * Holds two TextViews and two String variables, mFirstText and mSecondText. The setters for the
 * strings are left to a subclass, and no getters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    protected String mFirstText;

    public final TextView firstLabel;

    protected String mSecondText;

    public final TextView secondLabel;

    protected TwoTextBinding(Object obj, View view, int localFieldCount, TextView firstLabel, TextView secondLabel) {
        super(obj, view, localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}
