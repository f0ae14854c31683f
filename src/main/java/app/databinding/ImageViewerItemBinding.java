/*
 * Abstract data binding for one image viewer item: a ShimmerFrameLayout and an ImageView bound to
 * an ImageViewerItemViewModel. The static inflate methods create it from
 * list_item_image_viewer_image. The concrete subclass applies the view model through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel;

public abstract class ImageViewerItemBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ImageView imageView;

    protected ImageViewerItemViewModel mViewModel;

    protected ImageViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.imageView = imageView;
    }

    /**
     * Implemented by the concrete binding. mViewModel is the protected field available to it for
     * the value.
     */
    public abstract void setViewModel(@Nullable ImageViewerItemViewModel ViewModel);

    @NonNull
    public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The deprecated overload takes an explicit component, and the cast requires the layout's
        // generated binding to extend this class.
        return (ImageViewerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_viewer_image, parent, attachToParent, component);
    }

}
