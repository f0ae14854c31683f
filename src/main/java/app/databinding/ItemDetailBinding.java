/*
 * Abstract binding for a row showing a BusTicketCell, which a subclass receives through setTicket.
 * Besides the ten views passed in, the constructor looks up four more views by id on the root.
 * Three further fields are aliases that point to the same view objects as countText, titleText and
 * subtitleText, so either name reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.booking.BusTicketCell;

import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Same object as titleText; it is assigned at the end of the constructor.
     */
    public final AppCompatTextView originText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView destinationText;
    @NonNull
    public final AppCompatTextView pnrText;
    @NonNull
    public final AppCompatTextView countText;

    public final AppCompatTextView passengerCountText;
    @NonNull
    public final VectorDrawableTextView actionView;
    @NonNull
    public final AppCompatTextView suffixText;
    /**
     * Marked nullable, unlike most views here, so check it before use; the same holds for
     * bottomDivider.
     */
    @Nullable
    public final View topDivider;
    @Nullable
    public final View bottomDivider;

    /**
     * Found with findViewById rather than passed in, so it is null when the inflated tree has no
     * view with that id. The same holds for the next three fields.
     */
    public final android.widget.TextView dateText;

    public final android.widget.ImageView ticketImage;

    public final android.widget.TextView txtOneDirectionOrRoundTrip;

    public final android.view.View viewLine;
    // variables
    @Nullable
    protected BusTicketCell ticket;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView pnrText
        , AppCompatTextView countText
        , VectorDrawableTextView actionView
        , AppCompatTextView suffixText
        , View topDivider
        , View bottomDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // These lookups run after super() and search the whole tree under _root.
        this.dateText = _root.findViewById(com.pelrilio.android.dornenex.R.id.date_text);
        this.ticketImage = _root.findViewById(com.pelrilio.android.dornenex.R.id.ticket_image);
        this.txtOneDirectionOrRoundTrip = _root.findViewById(com.pelrilio.android.dornenex.R.id.txt_one_direction_or_round_trip);
        this.viewLine = _root.findViewById(com.pelrilio.android.dornenex.R.id.view_line);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pnrText = pnrText;
        this.countText = countText;
        this.actionView = actionView;
        this.suffixText = suffixText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // The aliases copy references assigned just above, so they must stay after those
        // assignments. Any change made through passengerCountText affects the same view as
        // countText.
        this.passengerCountText = this.countText;
        this.originText = this.titleText;
        this.destinationText = this.subtitleText;
    }

    public abstract void setTicket(@Nullable BusTicketCell Ticket);

}
