/*
 * Abstract binding that holds only an icon image and a label text view from one layout, both set
 * once by the subclass constructor. It declares no variables, so any content is written to these
 * views from outside.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage, AppCompatTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
