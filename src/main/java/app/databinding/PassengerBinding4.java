/*
 * Abstract binding with no view fields. It has only two nullable protected slots, a LoyaltyCard
 * and a PassengerDetailActivity, which a subclass assigns and uses in its bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.LoyaltyCard;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

public abstract class PassengerBinding4 extends ViewDataBinding {

    @Nullable
    protected LoyaltyCard loyaltyCard;
    @Nullable
    protected PassengerDetailActivity activity;

    protected PassengerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
