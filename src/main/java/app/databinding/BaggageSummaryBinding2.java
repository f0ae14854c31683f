/*
 * Abstract data-binding base that holds a title text view plus baggage summary and click listener
 * variables; subclasses supply the values and bind them to the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dornenex.model.BaggageSummary;

import androidx.databinding.ViewDataBinding;

public abstract class BaggageSummaryBinding2 extends ViewDataBinding
{
    protected BaggageSummary baggageSummary;
    protected View.OnClickListener clickListener;
    public final TextView titleView;
    
    protected BaggageSummaryBinding2(final Object o, final View view, final int n, final TextView titleView) {
        super(o, view, n);
        this.titleView = titleView;
    }
}
