/*
 * Declares the data-binding holder for the payment detail screen layout. It keeps the image,
 * container and text views, two nested bindings for included rows, and the NativePaymentViewModel2
 * passed to setViewModel. Instances come from inflate, which inflates
 * activity_detail_payment_screen and returns the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.NativePaymentViewModel2;

public abstract class PaymentDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Nullable, unlike the other views, so callers must check it before use; the same holds for
     * includedSummary.
     */
    @Nullable
    public final SingleTextBinding5 includedRow;

    @Nullable
    public final ImageTextBinding4 includedSummary;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Protected and initially null.
     */
    protected NativePaymentViewModel2 mViewModel;

    protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, SingleTextBinding5 includedRow, ImageTextBinding4 includedSummary, TextView textTitle, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.includedRow = includedRow;
        this.includedSummary = includedSummary;
        this.textTitle = textTitle;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(@Nullable NativePaymentViewModel2 viewModel);

    @NonNull
    public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The result is returned as
        // this type, so the binding created for that layout must be a PaymentDetailBinding
        // subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_payment_screen, root, attachToRoot, component);
    }

}
