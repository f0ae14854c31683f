package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ButtonBarBinding2;

/**
 * Binding for layout activity_internet_connection_error. InternetConnectionErrorActivity reads it as ButtonPanelBinding2;
 * the tree's ButtonBarBinding2 finds the views by id.
 */
public class ActivityInternetConnectionErrorBindingImpl extends ButtonBarBinding2 {

    public ActivityInternetConnectionErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
