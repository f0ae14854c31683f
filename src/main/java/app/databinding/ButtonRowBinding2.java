/*
 * Connects a row layout to its four child views through plain view binding, with no variables and
 * no rebinding. bind looks each child up in a fixed order and, only when all four are found, wraps
 * them together with the root view cast to ConstraintLayout. getRoot then returns that same root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding2 implements ViewBinding
{
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView primaryText;
    private final ConstraintLayout rootView;
    public final AppCompatTextView secondaryText;
    
    private ButtonRowBinding2(final ConstraintLayout rootView, final AppCompatImageView iconView, final AppCompatTextView primaryText, final AppCompatTextView secondaryText, final AppCompatImageButton actionButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
    }
    
    /**
     * The view passed in must be the row's ConstraintLayout root, or the cast in the success path
     * throws ClassCastException. Lookups stop at the first missing child: if cancelButton is
     * absent, the search for car_top_banner and cardImage never runs.
     */
    public static ButtonRowBinding2 bind(final View view) {
        // id holds the view that is looked up last, so it names the missing one
        int id = R.id.cancel;
        final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.cancelButton;
            final AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.car_top_banner;
                final AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    id = R.id.cardImage;
                    final AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(view, id);
                    if (appCompatImageButton != null) {
                        return new ButtonRowBinding2((ConstraintLayout)view, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatImageButton);
                    }
                }
            }
        }
        // A missing child raises NullPointerException instead of returning null, so callers never
        // receive a partly bound row.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
