/*
 * Abstract holder for a flight card's views: an action button, icon and arrow images, a content
 * layout, a nested BooleanStateBinding panel, a swipe layout, a set of text views and two plain
 * views. The constructor stores them once, and ticketInfo and seatInfo are declared for subclasses
 * to fill. No binding logic runs here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FlightCardBinding6 extends ViewDataBinding {

    public final com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout swipeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * A nested binding rather than a view, so its own views are reached through its fields.
     */
    public final BooleanStateBinding contentPanel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stopText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView airlineText;
    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView badgeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final android.view.View separatorView;
    public final android.view.View bottomDivider;
    /**
     * Neither value has a setter here; subclasses assign them.
     */
    protected app.booking.FavoriteFlightItem ticketInfo;
    protected v00.ClickHandler seatInfo;
    /**
     * Parameter order differs from field order, with swipeLayout sixth, after contentPanel.
     * Callers must pass views in this parameter order, because many share a type and a swap would
     * still compile.
     */
    protected FlightCardBinding6(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatImageView arrowView
        , android.widget.LinearLayout contentLayout
        , BooleanStateBinding contentPanel
        , com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout swipeLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , androidx.appcompat.widget.AppCompatTextView durationText
        , androidx.appcompat.widget.AppCompatTextView stopText
        , androidx.appcompat.widget.AppCompatTextView airlineText
        , com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView badgeText
        , androidx.appcompat.widget.AppCompatTextView rightText
        , androidx.appcompat.widget.AppCompatTextView leftText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , android.view.View separatorView
        , android.view.View bottomDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.contentLayout = contentLayout;
        this.contentPanel = contentPanel;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.stopText = stopText;
        this.airlineText = airlineText;
        this.badgeText = badgeText;
        this.rightText = rightText;
        this.leftText = leftText;
        this.noteText = noteText;
        this.separatorView = separatorView;
        this.bottomDivider = bottomDivider;
    }
}
