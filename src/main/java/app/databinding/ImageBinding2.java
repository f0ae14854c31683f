package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.g_2;
import androidx.databinding.p;

/**
 * Base binding exposing a single ImageView.
 */
public abstract class ImageBinding2 extends p {
    public final ImageView imageView;

    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Delegates with the component from g_2.g(); the caller supplies no component.
     */
    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, g_2.g());
    }

    @Deprecated
    public static ImageBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated layout must yield an ImageBinding2, or the cast throws ClassCastException.
        return (ImageBinding2) p.H(inflater, 2131559102, root, attachToRoot, bindingComponent);
    }
}
