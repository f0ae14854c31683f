package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.EnBtnLayoutBinding;

/**
 * Binding for layout activity_access_refused. AccessRefusedActivity reads it as ButtonRowBinding; the tree's
 * EnBtnLayoutBinding finds the icon, the two texts and the button by id.
 */
public class ActivityAccessRefusedBindingImpl extends EnBtnLayoutBinding {

    public ActivityAccessRefusedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
