package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The rooms page's no-room state (DetailBinding3's summary include), written from its caller: the page shows or hides
 * its root only.
 */
public final class BaseListItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private BaseListItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseListItemBinding bind(@NonNull View rootView) {
        return new BaseListItemBinding(rootView);
    }
}
