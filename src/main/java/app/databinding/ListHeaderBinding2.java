/*
 * Declares the title, subtitle and list of a provider-package dialog layout, plus a
 * ProviderPackageSheet view model that subclasses set, and inflates that layout through data
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import provider.packages.ProviderPackageSheet;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

    public final RecyclerView list;
    /**
     * Written only by a subclass through setViewModel; this class never reads it.
     */
    protected ProviderPackageSheet viewModel;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setViewModel(ProviderPackageSheet viewModel);

    protected ListHeaderBinding2(Object obj, View view, int localFieldCount, TextView textView, RecyclerView recyclerView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.title = textView;
        this.list = recyclerView;
        this.subtitle = textView2;
    }

    public static ListHeaderBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateInternal(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListHeaderBinding2 inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Inflates fragment_flight_proivder_package_dialog_two_way; the cast holds only when the
        // binding built for that layout extends this class, otherwise it throws
        // ClassCastException.
        return (ListHeaderBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_flight_proivder_package_dialog_two_way, viewGroup, attachToRoot, component);
    }
}
