/*
 * Stores the view references a subclass resolves and also feeds several of them up to
 * DateSelectionState. The row layouts and text views are therefore reachable both through this
 * class's fields and through whatever that superclass keeps. The icons, the icon container and the
 * divider are not passed up and are kept only in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds thirteen views and has no inflate method. Instances exist only through a subclass calling
 * the protected constructor. It is the binding of view_price_graph_tab_bar, which the price graph
 * bases hold as a DateSelectionState: its week buttons, their texts and the middle texts fill that.
 */
public abstract class ProfileItemBinding extends DateSelectionState {

    // views
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView middleIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final LinearLayout iconContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @NonNull
    public final LinearLayout rowStart;
    @NonNull
    public final LinearLayout rowEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    @NonNull
    public final View divider;
    /**
     * Arguments are assigned unchanged; there is no lookup, null check or cast.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leadingIcon, AppCompatImageView middleIcon, AppCompatImageView trailingIcon
        , LinearLayout iconContainer, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView captionText, LinearLayout rowStart, LinearLayout rowEnd
        , androidx.appcompat.widget.AppCompatTextView footerText, androidx.appcompat.widget.AppCompatTextView badgeText
        , View divider
    ) {
        // The superclass gets rowEnd and rowStart first, then a run of text views in which
        // footerText, valueText, badgeText, captionText, subtitleText and titleText each appear
        // twice. The superclass's parameter order, not this one, decides what each position means.
        super(_bindingComponent, _root, _localFieldCount, rowEnd, rowStart, footerText, valueText, badgeText,
                captionText, badgeText, footerText, captionText, valueText, subtitleText, subtitleText, titleText, titleText);
        this.leadingIcon = leadingIcon;
        this.middleIcon = middleIcon;
        this.trailingIcon = trailingIcon;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.rowStart = rowStart;
        this.rowEnd = rowEnd;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.divider = divider;
    }
}
