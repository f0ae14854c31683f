/*
 * Holds direct references to the four child views of a contact item whose root is a LinearLayout.
 * They are looked up once in bind. bind checks the ids in a fixed order and stops at the first
 * absent view, then throws a NullPointerException naming that resource. The constructor is
 * private, so bind is the only way to get an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    private ContactItemBinding(LinearLayout rootView, ImageView firstIcon, ImageView secondIcon,
            AppCompatTextView subtitleText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactItemBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup break out while id still holds the failing
        // id, so the message after the block names the right view.
        missingId: {
            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all four children were found.
            return new ContactItemBinding((LinearLayout) rootView, firstIcon, secondIcon,
                    subtitleText, titleText);
        }
        // getResourceName turns the numeric id into its full resource name, which goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
