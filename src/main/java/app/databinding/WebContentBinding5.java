/*
 * Declares the abstract data binding for the fragment_hotel_covid_info_dialog layout. It holds a
 * close icon, an action button, a scroll view wrapping a web view, an icon, a content layout and a
 * title, plus a HotelSuitabilityViewModel that subclasses apply through setViewModel. The inflate
 * methods build the generated subclass through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import hotel.searchresult.HotelSuitabilityViewModel;

public abstract class WebContentBinding5 extends ViewDataBinding {

    public final ImageView closeIcon;
    public final IconicsButton actionButton;
    public final ScrollView scrollView;
    public final WebView webView;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    protected HotelSuitabilityViewModel viewModel;

    protected WebContentBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , IconicsButton actionButton
        , ScrollView scrollView
        , WebView webView
        , ImageView iconView
        , LinearLayout contentLayout
        , TextView titleText
    ) {
        // The subclass passes each view in the order of these parameters, and the base assigns
        // them to the public final fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.webView = webView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel( HotelSuitabilityViewModel viewModel);

    @NonNull
    public static WebContentBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component that DataBindingUtil returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebContentBinding5 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through, so the same attach rules apply as for
        // LayoutInflater.inflate. The result is cast to this base type.
        return (WebContentBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_covid_info_dialog,
            root, attachToRoot, component);
    }

}
