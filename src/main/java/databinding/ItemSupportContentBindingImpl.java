package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ImageTextLayoutBinding;

/**
 * Binding for layout item_support_content. SupportContentAdapter inflates it as ImageBinding; the tree's
 * ImageTextLayoutBinding binds the view model to the image and the text.
 */
public class ItemSupportContentBindingImpl extends ImageTextLayoutBinding {

    public ItemSupportContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
