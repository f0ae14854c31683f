/*
 * Holds typed references to a masked text input, a clear image and a title text view of one
 * layout. It has no inflate or bind method. A subclass must find the views and pass them to the
 * protected constructor, which stores them without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.pinball83.maskededittext.MaskedEditText;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class MaskedInputBinding extends ViewDataBinding {

    @NonNull
    public final MaskedEditText maskedInput;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final VectorDrawableTextView titleText;

    protected MaskedInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaskedEditText maskedInput, ImageView clearImage, VectorDrawableTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskedInput = maskedInput;
        this.clearImage = clearImage;
        this.titleText = titleText;
    }
}
