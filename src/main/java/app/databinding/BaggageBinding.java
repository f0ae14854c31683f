/*
 * Abstract data-binding base that keeps a click listener and a BaggageSummary in protected fields
 * for subclasses; its constructor only forwards its three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenex.model.BaggageSummary;

public abstract class BaggageBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;

    protected BaggageSummary baggageSummary;

    protected BaggageBinding(Object paramObject, View paramView, int paramInt) {
        super(paramObject, paramView, paramInt);
    }
}
