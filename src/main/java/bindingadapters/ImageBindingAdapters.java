package bindingadapters;

import android.widget.ImageView;

/** The image binding adapter the filter chip binding calls. */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    /** Shows the drawable with this id; 0 clears the image. */
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
