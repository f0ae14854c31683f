/*
 * View binding for info_panel_vertical. It requires an action button, two images and two texts
 * under a ScrollView root and keeps them as fields. inflate creates the views and passes the root
 * to bind. bind looks the children up by id in a fixed order and either builds the binding or
 * throws with the name of the first id it could not find. The binding observes no data and keeps
 * no state beyond these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private ScrollFormBinding(@NonNull ScrollView rootView, @NonNull MaterialButton actionButton,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * This class offers only the three-argument inflate; to inflate without a parent, pass null
     * and false.
     */
    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so bind receives the layout
        // root. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.info_panel_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the id being searched. If action_button and first_image are found but
        // second_image is not, the block breaks with second_image's id in id, and the two text
        // lookups never run.
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root must itself be a ScrollView, or this cast throws ClassCastException.
            return new ScrollFormBinding((ScrollView) rootView, actionButton, firstImage,
                    secondImage, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException even though the cause is a missing view,
        // so callers that catch it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
