/*
 * Abstract data binding for R.layout.card_grid holding three cards with their titles, icons, text
 * and containers, plus the variables a search fragment binds into them. The setters for fragment,
 * departure airport, origin airport, date model and position are abstract, so a subclass owns
 * storing them and scheduling rebinds. The three getters only read back the departure, origin and
 * date fields. Instances come from the inflate overloads, which inflate the layout detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search3.DateDisplayModel;
import app.search3.DepartureAirportWrapper;
import app.search3.OriginAirportWrapper;
import app.search3.SearchMultiDestinationFragment;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public abstract class CardGridBinding extends ViewDataBinding{

    /**
     * Layout variables. None is assigned in this class, and only departureAirport, originAirport
     * and dateModel are read back here; position, viewModel and fragment have no getter.
     */
    protected Integer position;
    protected SearchViewModel viewModel;

    protected DepartureAirportWrapper departureAirport;
    protected OriginAirportWrapper originAirport;
    protected DateDisplayModel dateModel;
    protected SearchMultiDestinationFragment fragment;
    // views
    @NonNull
    public final CardView primaryCard;
    @NonNull
    public final TextView primaryTitle;
    @NonNull
    public final CardView secondaryCard;
    @NonNull
    public final TextView secondaryTitle;
    @NonNull
    public final TextView tertiaryTitle;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final LinearLayout primaryContainer;
    @NonNull
    public final LinearLayout secondaryContainer;
    @NonNull
    public final CardView tertiaryCard;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final ImageView tertiaryIcon;
    public final ImageView icon;
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView primaryCard, TextView primaryTitle, CardView secondaryCard
        , TextView secondaryTitle, TextView tertiaryTitle, ImageView primaryIcon
        , LinearLayout primaryContainer, LinearLayout secondaryContainer, CardView tertiaryCard
        , TextView tertiaryText, ImageView tertiaryIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryCard = primaryCard;
        this.primaryTitle = primaryTitle;
        this.secondaryCard = secondaryCard;
        this.secondaryTitle = secondaryTitle;
        this.tertiaryTitle = tertiaryTitle;
        this.primaryIcon = primaryIcon;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.tertiaryCard = tertiaryCard;
        this.tertiaryText = tertiaryText;
        this.tertiaryIcon = tertiaryIcon;
        // Runs after the super call on the same root ViewDataBinding was given. findViewById
        // searches the whole tree below it and returns the first match.
        this.icon = _root.findViewById(com.pelrilio.android.dornenex.R.id.icon);
    }
    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card root is returned unattached and its layout_ attributes
        // wait for whoever adds it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_grid, null, false, component);
    }
    public abstract void setFragment(@Nullable SearchMultiDestinationFragment fragment);

    public abstract void setDepartureAirport(@Nullable DepartureAirportWrapper DepartureAirport);
    public abstract void setOriginAirport(@Nullable OriginAirportWrapper OriginAirport);
    public abstract void setDateModel(@Nullable DateDisplayModel DateModel);

    public abstract void setPosition(@Nullable Integer Position);
    /**
     * Returns the departureAirport field as last assigned, or null until something assigns it.
     */
    @Nullable
    public DepartureAirportWrapper getPrimaryItem() {
        return departureAirport;
    }
    /**
     * Returns the originAirport field the same way, null until assigned.
     */
    @Nullable
    public OriginAirportWrapper getSecondaryItem() {
        return originAirport;
    }
    /**
     * Returns the dateModel field the same way, null until assigned.
     */
    @Nullable
    public DateDisplayModel getTertiaryItem() {
        return dateModel;
    }
}
