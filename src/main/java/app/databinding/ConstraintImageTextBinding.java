/*
 * Abstract binding over R.layout.list_item_users_reviews_more_button that exposes its constraint
 * container, image and title text as final public fields. Subclasses pass the resolved views to
 * the protected constructor. The inflate overloads create the instance through
 * ViewDataBinding.inflateInternal with the caller's parent and attach choice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

/**
 * Holds the views of R.layout.list_item_users_reviews_more_button. Concrete subclasses do the binding work.
 */
public abstract class ConstraintImageTextBinding extends ViewDataBinding{

    // views
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    protected ConstraintImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintContainer, ImageView imageView, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.imageView = imageView;
        this.titleText = titleText;
    }
    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; otherwise identical to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root still supplies the layout params, so
        // the item can be added to a parent later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_users_reviews_more_button, root, attachToRoot, component);
    }
}
