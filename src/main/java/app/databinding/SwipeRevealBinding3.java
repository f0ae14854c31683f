package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.booking.FavoriteFlightItem;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import handlers.ClickHandler;

/**
 * The type Swipe reveal binding 3.
 */
public abstract class SwipeRevealBinding3 extends ViewDataBinding {

    /**
     * Field order differs from the constructor's. Subclasses must pass all 22 views in parameter
     * order, because most share a type and a swap would still compile.
     */
    @NonNull
    /**
     * The Back button.
     */
    public final AppCompatImageButton backButton;

    @NonNull
    /**
     * The Lead icon.
     */
    public final AppCompatImageView leadIcon;

    @NonNull
    /**
     * The Trail icon.
     */
    public final AppCompatImageView trailIcon;

    @NonNull
    /**
     * The Content layout.
     */
    public final LinearLayout contentLayout;

    /**
     * This is the binding of an included layout, not a view.
     */
    @NonNull
    /**
     * The Action panel.
     */
    public final BooleanStateBinding actionPanel;

    @NonNull
    /**
     * The Swipe layout.
     */
    public final SwipeRevealLayout swipeLayout;

    /**
     * statusText is a plain TextView, while the other text fields are AppCompatTextView.
     */
    @NonNull
    /**
     * The Status text.
     */
    public final TextView statusText;

    @NonNull
    /**
     * The Title text.
     */
    public final AppCompatTextView titleText;

    @NonNull
    /**
     * The Subtitle text.
     */
    public final AppCompatTextView subtitleText;

    @NonNull
    /**
     * The Price text.
     */
    public final AppCompatTextView priceText;

    @NonNull
    /**
     * The Origin text.
     */
    public final AppCompatTextView originText;

    @NonNull
    /**
     * The Destination text.
     */
    public final AppCompatTextView destinationText;

    @NonNull
    /**
     * The Status icon.
     */
    public final AppCompatImageView statusIcon;

    @NonNull
    /**
     * The Amount text.
     */
    public final AppCompatTextView amountText;

    @NonNull
    /**
     * The Name text.
     */
    public final AppCompatTextView nameText;

    @NonNull
    /**
     * The Date text.
     */
    public final AppCompatTextView dateText;

    @NonNull
    /**
     * The Time text.
     */
    public final AppCompatTextView timeText;

    @NonNull
    /**
     * The Route text.
     */
    public final AppCompatTextView routeText;

    @NonNull
    /**
     * The Seat text.
     */
    public final AppCompatTextView seatText;

    @NonNull
    /**
     * The Note text.
     */
    public final AppCompatTextView noteText;

    /**
     * Both dividers are held only as plain View.
     */
    @NonNull
    /**
     * The Divider top.
     */
    public final View dividerTop;

    @NonNull
    /**
     * The Divider bottom.
     */
    public final View dividerBottom;

    /**
     * The View model.
     */
    protected FavoriteFlightItem viewModel;

    /**
     * The Click handler.
     */
    protected ClickHandler clickHandler;

    /**
     * The constructor
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param backButton        the back button
     * @param leadIcon          the lead icon
     * @param trailIcon         the trail icon
     * @param contentLayout     the content layout
     * @param actionPanel       the action panel
     * @param swipeLayout       the swipe layout
     * @param statusText        the status text
     * @param titleText         the title text
     * @param subtitleText      the subtitle text
     * @param priceText         the price text
     * @param originText        the origin text
     * @param destinationText   the destination text
     * @param statusIcon        the status icon
     * @param amountText        the amount text
     * @param nameText          the name text
     * @param dateText          the date text
     * @param timeText          the time text
     * @param routeText         the route text
     * @param seatText          the seat text
     * @param noteText          the note text
     * @param dividerTop        the divider top
     * @param dividerBottom     the divider bottom
     */
    protected SwipeRevealBinding3(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageButton backButton,
        AppCompatImageView leadIcon,
        AppCompatImageView trailIcon,
        LinearLayout contentLayout,
        BooleanStateBinding actionPanel,
        SwipeRevealLayout swipeLayout,
        TextView statusText,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView priceText,
        AppCompatTextView originText,
        AppCompatTextView destinationText,
        AppCompatImageView statusIcon,
        AppCompatTextView amountText,
        AppCompatTextView nameText,
        AppCompatTextView dateText,
        AppCompatTextView timeText,
        AppCompatTextView routeText,
        AppCompatTextView seatText,
        AppCompatTextView noteText,
        View dividerTop,
        View dividerBottom
    ) {
        // Every view field is final and assigned once here. viewModel and clickHandler start null
        // until a subclass sets them.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.leadIcon = leadIcon;
        this.trailIcon = trailIcon;
        this.contentLayout = contentLayout;
        this.actionPanel = actionPanel;
        this.swipeLayout = swipeLayout;
        this.statusText = statusText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originText = originText;
        this.destinationText = destinationText;
        this.statusIcon = statusIcon;
        this.amountText = amountText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.routeText = routeText;
        this.seatText = seatText;
        this.noteText = noteText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
