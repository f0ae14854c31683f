/*
 * Abstract data-binding holder for a layout with guidelines, a title, a subtitle, an icon, a
 * badge, a divider and nested constraint layouts. It also holds four toolbar views that are looked
 * up by id rather than passed in. The static bind method turns an already inflated view into an
 * instance through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedCardBinding extends ViewDataBinding {
    public final ConstraintLayout actionLayout;
    public final ImageView badgeImage;
    public final ConstraintLayout contentLayout;
    public final Guideline endGuide;
    public final View divider;

    public final ImageView iconImage;
    public final TextView subtitleText;

    public final Guideline startGuide;
    public final AppCompatTextView titleText;
    public final ConstraintLayout detailLayout;
    public final ImageView toolbarMainLeftButton;
    public final ImageView toolbarMainRightButton;
    public final View toolbarMainFupsIcon;
    public final TextView toolbarMainFupsTitle;

    /**
     * Ten views come in as parameters, in an order unlike the field list. The remaining four
     * toolbar fields are filled below by lookups on the root.
     */
    protected GuidedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, AppCompatTextView titleText, TextView subtitleText, Guideline startGuide, Guideline endGuide, ImageView iconImage, ConstraintLayout actionLayout, ImageView badgeImage, View divider, ConstraintLayout detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.detailLayout = detailLayout;
        // These four lookups use findViewById on the root, so each field is null when the root has
        // no view with that id. Callers must check for null before use.
        this.toolbarMainLeftButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.toolbarMainLeftButton);
        this.toolbarMainRightButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.toolbarMainRightButton);
        this.toolbarMainFupsIcon = _root.findViewById(com.pelrilio.android.dornenex.R.id.toolbarMainFupsIcon);
        this.toolbarMainFupsTitle = _root.findViewById(com.pelrilio.android.dornenex.R.id.toolbarMainFupsTitle);
    }

    /** Binds an inflated toolbar_main view (GuidelineLayoutBinding is the binding built for it). */
    public static GuidedCardBinding bind(View view) {
        // The result is cast to GuidedCardBinding, so the binding that the data-binding mapper
        // produces for toolbar_main must be of this type, or the cast throws ClassCastException.
        return (GuidedCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.pelrilio.android.dornenex.R.layout.toolbar_main);
    }
}
