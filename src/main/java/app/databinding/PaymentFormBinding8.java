/*
 * Exposes the views of a hotel reservation payment form, together with the
 * HotelReservationViewModel that a subclass binds through setViewModel. The views include a header
 * binding, a recycler view, a progress view, amount and total texts, and a pay button. The class
 * itself only stores the view references passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hotel.reservation.HotelReservationViewModel;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;

public abstract class PaymentFormBinding8 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final EnBtn payButton;
    @NonNull
    public final LinearLayout actionLayout;
    /**
     * Binding of an included header layout, reached through this field rather than as a plain
     * view.
     */
    @NonNull
    public final ScreenHeaderBinding toolbarBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final DorneNexProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView infoText;

    /**
     * Starts null. setViewModel is abstract, so storing the value here is left to the subclass.
     */
    protected HotelReservationViewModel mViewModel;

    /**
     * The parameters come in a different order from the field declarations, and each is assigned
     * by name. A subclass must therefore pass the views in this parameter order, for example the
     * pay button first and the info text last.
     */
    protected PaymentFormBinding8(Object _bindingComponent, View _root, int _localFieldCount, EnBtn payButton, View bottomDivider, View topDivider, DorneNexProgressView progressView, FrameLayout container, ScreenHeaderBinding toolbarBinding, LinearLayout actionLayout, RecyclerView recyclerView, TextView titleText, AppCompatTextView amountText, LinearLayout formLayout, LinearLayout footerLayout, TextView totalText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.progressView = progressView;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
        this.infoText = infoText;
    }

    public abstract void setViewModel(HotelReservationViewModel viewModel);
}
