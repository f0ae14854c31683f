/*
 * Abstract data-binding base that holds two bindable values, a baggage wrapper and a
 * BaggageChoicesFragment, and exposes no view fields; its constructor only forwards its arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.pelrilio.android.dornenex.features.checkout.BaggageChoicesFragment;
import com.pelrilio.android.dornenex.features.checkout.BaggageInfoWrapper;

public abstract class BaggageInfoBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected BaggageInfoWrapper baggageInfo;
    @Bindable
    protected BaggageChoicesFragment passengerInfo;

    protected BaggageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
