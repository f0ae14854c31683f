/*
 * Abstract data-binding base holding three text views passed in by a subclass, plus eight
 * protected variable fields. This class never assigns those fields, so they stay null until a
 * subclass writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search2.SearchCallbacks;

public abstract class TextFieldsBinding2 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    protected String fifthLabel;
    protected Integer count;
    protected String sixthLabel;
    protected String fourthLabel;
    protected SearchCallbacks stateModel;
    protected String firstLabel;
    protected String secondLabel;
    protected String thirdLabel;

    protected TextFieldsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
