/*
 * Abstract data-binding base for the list_item_checked layout. It holds an ImageView, a
 * LottieAnimationView, and loading and title variables whose setters subclasses implement. The
 * three-argument inflate forwards to the four-argument overload with DataBindingUtil's default
 * component. That overload inflates through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Backing fields for the abstract setters. Both are null until assigned, and the getters
     * return them as stored.
     */
    protected Boolean mLoading;
    protected String mTitle;

    public final ImageView image;
    public final LottieAnimationView animation;

    protected LottieAnimBinding(Object component, View root, int localFieldCount, ImageView image, LottieAnimationView animation) {
        super(component, root, localFieldCount);
        this.image = image;
        this.animation = animation;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setTitle(String title);

    /**
     * Uses the default component from DataBindingUtil; attachToRoot is the attach-to-parent flag. The returned object
     * is the subclass bound to this layout.
     */
    public static LottieAnimBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(layoutInflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieAnimBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for list_item_checked is a LottieAnimBinding.
        // component is passed through unchanged.
        return (LottieAnimBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_checked, parent, attachToRoot, component);
    }

  @androidx.annotation.Nullable
  public java.lang.Boolean getLoading() {
    // Returns the stored Boolean, which may be null, so callers should not unbox it directly.
    return mLoading;
  }

  @androidx.annotation.Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }
}
