/*
 * Abstract binding for one image-viewer list item. A ShimmerFrameLayout and an ImageView are
 * exposed as public fields, and an ImageViewerItemViewModel field is declared for a subclass to
 * fill. Items are inflated from R.layout.list_item_room_detail_image_viewer_image through data
 * binding and cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel;

public abstract class ImageViewerItemBinding2 extends ViewDataBinding {
    /**
     * Starts as null; nothing in this class assigns it.
     */
    protected ImageViewerItemViewModel viewModel;
    public final ImageView imageView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The shimmer layout comes before the image view, and a subclass must pass them in that order.
     */
    protected ImageViewerItemBinding2(Object bindingComponent, View view, int localFieldCount, ShimmerFrameLayout shimmerFrameLayout, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.shimmerLayout = shimmerFrameLayout;
        this.imageView = imageView;
    }

    public static ImageViewerItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageViewerItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Relies on the layout mapping to a subclass of this type, or the cast fails at runtime.
        return (ImageViewerItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_room_detail_image_viewer_image, viewGroup, attachToParent, bindingComponent);
    }
}
