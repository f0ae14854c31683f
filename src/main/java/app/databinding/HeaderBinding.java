package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelrilio.android.dornenex.R;

/**
 * The account screen's signed-in header (included layout): avatar, name and e-mail line. Written by
 * hand in place of the generated binding; bind looks the views up by id.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View accountHeaderLoginRootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView descriptionText;

    private HeaderBinding(@NonNull View rootView, ImageView avatarImage, TextView nameText, TextView descriptionText) {
        this.rootView = rootView;
        this.accountHeaderLoginRootLayout = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        return new HeaderBinding(rootView, rootView.findViewById(R.id.avatar_image),
                rootView.findViewById(R.id.name_text), rootView.findViewById(R.id.description_text));
    }
}
