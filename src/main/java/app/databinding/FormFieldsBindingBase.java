/*
 * Abstract data binding base that stores seven view references and declares eight variable
 * setters, which a subclass must implement. The eight protected value fields sit beside those
 * setters for the subclass to use. Nothing in this class reads or writes them; the constructor
 * only forwards the binding arguments and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBindingBase extends ViewDataBinding {

    protected String titleText;

    public final Button primaryButton;

    public final TextView primaryLabel;

    public final ConstraintLayout contentLayout;

    protected String subtitleText;

    protected Boolean enabledFlag;

    public final TextView firstText;

    protected Integer countValue;

    public final TextView secondText;

    public final TextView thirdText;

    protected Boolean checkedFlag;

    protected String hintText;

    protected Boolean visibleFlag;

    protected String descriptionText;

    public final TextView fourthText;

    /**
     * Views are stored by position. presenter becomes primaryButton, root becomes primaryLabel,
     * title becomes contentLayout, and the remaining four TextViews become firstText through
     * fourthText in order.
     */
    protected FormFieldsBindingBase(Object bindingComponent, View metadata, int localFieldCount, Button presenter, TextView root, ConstraintLayout title, TextView subtitle, TextView targetSdkVersion, TextView description, TextView heading) {
        super(bindingComponent, metadata, localFieldCount);
        this.primaryButton = presenter;
        this.primaryLabel = root;
        this.contentLayout = title;
        this.firstText = subtitle;
        this.secondText = targetSdkVersion;
        this.thirdText = description;
        this.fourthText = heading;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setCount(Integer count);
    public abstract void setChecked(Boolean checked);
    public abstract void setHint(String hint);
    public abstract void setVisible(Boolean visible);
    public abstract void setDescription(String description);
}
