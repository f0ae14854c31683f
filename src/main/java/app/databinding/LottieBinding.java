/*
 * Abstract data-binding base for list_item_image, whose only view is a Lottie animation. The bound
 * values are a loading flag and an animation name, kept in protected fields. The concrete subclass
 * sets them through abstract setters and applies them to the animation view when it binds. inflate
 * defaults the component and delegates to the four-argument overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @Nullable
    protected Boolean loading;

    @Nullable
    protected String animationName;

    protected LottieBinding(Object component, View root, int localFieldCount,
            LottieAnimationView animationView) {
        super(component, root, localFieldCount);
        this.animationView = animationView;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setAnimationName(@Nullable String animationName);

    @NonNull
    public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; otherwise parent only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image, parent, attachToParent, component);
    }
}
