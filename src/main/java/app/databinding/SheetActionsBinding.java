/*
 * Abstract binding for a sheet with two icon, button and label groups plus a footer label, all
 * exposed as public final fields. It keeps a Boolean flag, set through the abstract setFlag, and
 * an ApproveDialog model for a subclass. The inflate methods build it from its layout resource and
 * cast the generated class to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

import app.injection3.ApproveDialog;

public abstract class SheetActionsBinding extends ViewDataBinding {
    public final IconicsButton firstButton;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final TextView footerLabel;
    public final IconicsButton secondButton;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    protected Boolean mFlag;
    /**
     * No setter for the model is declared here, so it stays null unless a subclass assigns it.
     */
    protected ApproveDialog mModel;

    public abstract void setFlag(Boolean flag);

    /**
     * The order is both icons, then first button and label, then second button and label, then
     * footer. Swapping two views of the same type would still compile.
     */
    protected SheetActionsBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstIcon, ImageView secondIcon, IconicsButton firstButton, TextView firstLabel, IconicsButton secondButton, TextView secondLabel, TextView footerLabel) {
        super(bindingComponent, view, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstButton = firstButton;
        this.firstLabel = firstLabel;
        this.secondButton = secondButton;
        this.secondLabel = secondLabel;
        this.footerLabel = footerLabel;
    }

    public static SheetActionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetActionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast fails at runtime if this layout is not mapped to a subclass of this type.
        return (SheetActionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_linkto_masterpass, viewGroup, attachToParent, bindingComponent);
    }
}
