/*
 * Binds a timer-style layout of an image, a custom background text view and two text views into
 * typed fields. inflate adds the layout's views directly into the given parent and then binds
 * against that parent, so the parent becomes the root. bind looks up the four children by id in
 * order and throws with the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelrilio.android.dornenex.ui.views.EqualWidthBackgroundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EqualWidthItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    private final View rootView;
    public final EqualWidthBackgroundTextView textView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    private EqualWidthItemBinding(View rootView, AppCompatImageView imageView, EqualWidthBackgroundTextView textView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * parent is required, because the layout is inflated straight into it; a null parent raises
     * NullPointerException with the message "parent" before anything is inflated.
     */
    public static EqualWidthItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.layout_timer_counter, parent);
            // The two-argument inflate attaches to parent and returns it, so binding against
            // parent finds the new children beneath it; getRoot then returns that parent.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public static EqualWidthItemBinding bind(View rootView) {
        // Holds the id named in the error: it stays iv_timer_icon when the image lookup fails, and
        // each later failure replaces it, e.g. a missing tv_timer gives that name.
        int id = R.id.iv_timer_icon;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_timer_icon);
        if (imageView != null) {
            EqualWidthBackgroundTextView textView = (EqualWidthBackgroundTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (textView != null) {
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_prefix);
                if (titleView != null) {
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_timer);
                    if (subtitleView != null) {
                        return new EqualWidthItemBinding(rootView, imageView, textView, titleView, subtitleView);
                    }
                    id = R.id.tv_timer;
                } else {
                    id = R.id.tv_prefix;
                }
            } else {
                id = R.id.tv_description;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
