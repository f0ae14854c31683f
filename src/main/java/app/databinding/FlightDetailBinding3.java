/*
 * Abstract binding for the flight_detail layout. It exposes the layout's views, three of which are
 * typed as other binding classes (detailRow, toolbar and detail), and holds the variables a
 * concrete subclass fills. Callers create it through inflate, which resolves the concrete subclass
 * for the layout. They then supply the listener, checked state, price and view model through the
 * abstract setters, whose effect on the views is left to the subclass.
 */
package app.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ui.ActionListener;

import com.dornenex.model.response.FlightPriceDetail;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.NativePaymentViewModel;

public abstract class FlightDetailBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RowDetailBinding detailRow;
    @NonNull
    public final ToolbarBinding5 toolbar;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final CardView card;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final DetailBinding2 detail;
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatTextView totalText;
    // variables
    @Nullable
    protected Spannable spannedText;
    /**
     * Exposed through getPrice; no other variable declared here has a getter.
     */
    @Nullable
    protected String price;
    @Nullable
    protected NativePaymentViewModel viewModel;
    @Nullable
    protected Boolean checked;
    @Nullable
    protected ActionListener listener;
    @Nullable
    protected FlightPriceDetail priceDetail;

    /**
     * Stores each argument in the field of the same name. Many arguments share a type (three
     * ImageViews, three LinearLayouts, two AppCompatTextViews, two Views), so a subclass that
     * passes them out of order still compiles.
     */
    protected FlightDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RowDetailBinding detailRow
        , ToolbarBinding5 toolbar
        , ImageView startIcon
        , ImageView endIcon
        , CardView card
        , RecyclerView recyclerView
        , LinearLayout contentLayout
        , AppCompatTextView valueText
        , LinearLayout footerLayout
        , DetailBinding2 detail
        , View divider
        , View bottomDivider
        , LinearLayout bottomLayout
        , AppCompatTextView totalText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.detailRow = detailRow;
        this.toolbar = toolbar;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.card = card;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.detail = detail;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.totalText = totalText;
    }

    @NonNull
    public static FlightDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Delegates using whatever default component DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightDetailBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is detached and gets
        // no layout params from a parent; the caller adds getRoot() to a container.
        // inflateInternal picks the concrete binding for R.layout.flight_detail and casts it to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.flight_detail, null, false, component);
    }

    /**
     * These setters are implemented by the subclass, which decides how each value reaches the
     * views.
     */
    public abstract void setListener(@Nullable ActionListener Listener);

    public abstract void setChecked(@Nullable Boolean Checked);

    public String getPrice() {
        return price;
    }

    public abstract void setPrice(@Nullable String Price);

    public abstract void setViewModel(
        @Nullable NativePaymentViewModel ViewModel);

}
