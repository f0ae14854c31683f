/*
 * Abstract base for a flight or date info binding that holds five text views and the data
 * variables that concrete subclasses bind into them. It also exposes the same views under a second
 * set of names. It looks up an optional return-date title view directly from the root. Subclasses
 * implement the setters for the nine variables and keep their values in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.search2.SearchCallbacks;

public abstract class FlightInfoBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView titleView;

    /** The date-card names of the same views (title, day, month, day name). */
    public final TextView titleText;

    public final TextView dayText;

    public final TextView monthText;

    public final TextView dayNameText;

    /**
     * Looked up by id from the root rather than mapped, so it is null when the layout has no such
     * view.
     */
    public final TextView addReturnDateTitle;

    // variables
    @Nullable
    protected SearchCallbacks mFare;
    @Nullable
    protected Integer mCount;
    @Nullable
    protected String mSubtitle;
    @Nullable
    protected String mDate;
    @Nullable
    protected String mPrice;
    @Nullable
    protected String mCode;
    @Nullable
    protected String mName;
    @Nullable
    protected Boolean mSelected;
    @Nullable
    protected String mNote;

    protected FlightInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , TextView dateView
        , TextView priceView
        , TextView codeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.codeView = codeView;
        // The aliases share references with the fields above: titleText is the title view, dayText
        // the date view, monthText the code view and dayNameText the subtitle view. Writing
        // through either name changes the same widget.
        this.titleText = titleView;
        this.dayText = dateView;
        this.monthText = codeView;
        this.dayNameText = subtitleView;
        this.addReturnDateTitle = _root.findViewById(com.pelrilio.android.dornenex.R.id.add_return_date_title);
    }
    public abstract void setFare(@Nullable SearchCallbacks Fare);
    public abstract void setCount(@Nullable Integer Count);
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setDate(@Nullable String Date);
    public abstract void setPrice(@Nullable String Price);
    public abstract void setCode(@Nullable String Code);
    public abstract void setName(@Nullable String Name);
    public abstract void setSelected(@Nullable Boolean Selected);
    public abstract void setNote(@Nullable String Note);
}
