package adapters;

import android.widget.ImageView;
import app.binding.utils.ViewBindings;

/** The image binding adapter the flight summary bindings (FlightSummaryBinding3) call. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /** The airline's logo, rounded, as ViewBindings.loadRoundedImage loads it. */
    public static void loadRoundedImage(ImageView imageView, String url) {
        ViewBindings.loadRoundedImage(imageView, url);
    }
}
