/*
 * Wraps the promotion code block's root with its code text and copy view, found once in bind. It
 * adds no behaviour beyond holding the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelrilio.android.dornenex.R;

/** The promotion code block of the campaign detail image (code text and copy action). Written by hand. */
public final class CampaignCodeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final TextView codeText;
    public final View copyButton;

    private CampaignCodeBinding(@NonNull View rootView, TextView codeText, View copyButton) {
        this.rootView = rootView;
        this.codeText = codeText;
        this.copyButton = copyButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignCodeBinding bind(@NonNull View rootView) {
        // rootView must be non-null, since bind searches under it. An absent id leaves that field
        // null, because nothing checks the lookups.
        return new CampaignCodeBinding(rootView, rootView.findViewById(R.id.code_text), rootView.findViewById(R.id.copy_button));
    }
}
