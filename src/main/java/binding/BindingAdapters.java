package binding;

import android.view.View;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/** Binding adapters the generated binding classes call (only the ones in the build). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The button's text, when there is one; without, the button keeps its own. */
    public static void somePrice(EnBtn button, String text) {
        if (text != null) button.setEnBtnText(text);
    }

    /** Hides the view (GONE) when gone holds, shows it otherwise. */
    public static void gone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
