/*
 * Binds a search result card: from the search view model it writes the outbound flight's price
 * text and airline summary and the model's travel summary. A button is wired through a click
 * handler that reports the outbound flight to the flight listener. Setting the listener marks bit
 * 0x1 and setting the model marks bit 0x4. invalidateAll marks bit 0x8, and only 0x4 or 0x8
 * rewrites the texts. The click listener is attached only when 0x8 is set, while onClick reads the
 * current listener and model each time it fires.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;
import app.views.ClickListeners;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class SearchResultBinding3 extends SearchItemBinding2  implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 5 to 7 are untagged views found by id; the tagged views use slots 0 to 4.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();    static {
        VIEW_IDS.put(R.id.top_seperator, 5);
        VIEW_IDS.put(R.id.trip_label, 6);
        VIEW_IDS.put(R.id.price_per_person, 7);
    }

    private final Button button;
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public SearchResultBinding3(DataBindingComponent component, View root) {
        // Eight slots cover the five tagged views and the three views mapped by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEW_IDS));
    }

    private SearchResultBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[4], (AppCompatImageButton) bindings[7], (CardView) bindings[0], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[5]);
        this.titleView.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.cardView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // One listener is built once and reused; it calls back into onClick on this binding.
        clickListener = new ClickHandler(this,1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x8 both falls in the 12 text mask and is the only bit that attaches the click listener,
        // so a first bind or invalidateAll is needed to wire the button.
        synchronized (this) { mDirtyFlags = 0x8L;}
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 1 takes the listener, 58 the text and 211 the model; any other id returns false.
        if (1 == variableId) {
            setSearchItem((FlightListener) value);
        }
        else if (58 == variableId) {
            setText((String) value);

        }
        else if (211 == variableId) {
            setSearchFilter((SearchViewModel) value);

        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int position,View v) {
        FlightListener activity = this.searchItem;
        SearchViewModel model = this.searchFilter;
        // Both values are read at click time, so a listener or model set after binding is used
        // without a rebind; if either is null the click does nothing.
        if ((activity != null) && (model != null)) {

            // The outbound flight is passed as it is from the model, even when it is null.
            activity.onFlightAction(null, model.getOutboundFlight(), true, -1);

        }

    }

    @Override
    public void setSearchItem(FlightListener activity) {

        this.searchItem = activity;

        // Bit 0x1 is outside both masks in executeBindings, so this setter changes no view;
        // onClick picks up the new value directly.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setSearchFilter(SearchViewModel model) {

        this.searchFilter = model;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    /**
     * The label is stored without marking anything dirty, and executeBindings does not read it.
     */
    public void setText(String string) {

        this.label = string;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String priceText = null;
        java.lang.String airlinesSummary = null;
        SpannableString buildTravelSummary = null;
        FlightInfoWrapper showSeatClass = null;

        // 12 is 0x4 or 0x8: the model was replaced or everything was invalidated.
        boolean longValue = (dirtyFlag & 12) != 0;


        SearchViewModel object = this.searchFilter;



        if (longValue) {

                // With no model all three texts become null.
                if (object != null) {
                    // read searchFilter.buildTravelSummary()
                    buildTravelSummary = object.buildTravelSummary();
                    // read searchFilter.outboundFlight
                    showSeatClass = object.getOutboundFlight();
                }


                // A model without an outbound flight still shows its travel summary, while the
                // price and airline texts are cleared.
                if (showSeatClass != null) {
                    // read searchFilter.outboundFlight.priceText
                    priceText = showSeatClass.getPriceText();
                    // read searchFilter.outboundFlight.airlinesSummary
                    airlinesSummary = showSeatClass.getAirlinesSummary();
                }
        }

        if (longValue) {
            TextViewBindingAdapter.setText(this.titleView, priceText);
            TextViewBindingAdapter.setText(this.subtitleView, airlinesSummary);
            TextViewBindingAdapter.setText(this.countView, buildTravelSummary);
        }
        // Only invalidateAll sets 0x8, so later model changes never attach the listener again.
        if ((dirtyFlag & 8) != 0) {
            ClickListeners.setOnClickListener(this.button, clickListener);
        }
    }

}
