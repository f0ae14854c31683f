/*
 * Holds a Lottie animation view and a title text view for a loading view, with a title string that
 * a subclass binds through setTitle. The layout is inflated through ViewDataBinding, and getTitle
 * reads back the stored string.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrilio.android.dornenex.R;

public abstract class LottieLoaderBinding2 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleText;

    protected String mTitle;

    /**
     * The title view comes first and the animation view second, the opposite of the field order.
     */
    protected LottieLoaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
    }

    public abstract void setTitle(String title);

    @NonNull
    public static LottieLoaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieLoaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LottieLoaderBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.lottie_loader, root, attachToRoot, bindingComponent);
    }


  @androidx.annotation.Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }
}
