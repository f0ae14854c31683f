/*
 * Abstract binding for a scrollable policy screen built from R.layout.fragment_hotel_rules_dialog.
 * It declares two Boolean flags, a HotelPolicies model and a title for a subclass to store and
 * bind, and it exposes each view as a public final field. A subclass implements the four abstract
 * setters and passes its views to the protected constructor. The static inflate methods create the
 * concrete class through data binding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelPolicies;

public abstract class HotelDetailBinding9 extends ViewDataBinding {
    /**
     * Nothing in this class writes these four variables, so they start as null.
     */
    protected Boolean mFlagA;
    protected Boolean mFlagB;
    protected HotelPolicies mModel;
    protected String mTitle;
    public final TextView eighthText;
    public final TextView eleventhText;
    public final TextView fifteenthText;
    public final TextView firstText;
    public final TextView fifthText;
    public final TextView footerText;
    public final TextView fourteenthText;
    public final TextView fourthText;
    public final ImageView imageView;
    public final TextView ninthText;
    public final ConstraintLayout root;
    public final TextView secondText;
    public final ScrollView scrollView;
    public final TextView seventeenthText;
    public final TextView seventhText;
    public final TextView sixteenthText;
    public final TextView sixthText;
    public final TextView tenthText;
    public final TextView textView;
    public final TextView thirdText;
    public final ConstraintLayout contentLayout;
    public final TextView thirteenthText;
    public final View divider;
    public final TextView twelfthText;
    public final TextView headerText;

    public abstract void setFlagA(Boolean flagA);

    public abstract void setFlagB(Boolean flagB);

    public abstract void setModel(HotelPolicies hotelPolicies);

    public abstract void setTitle(String title);

    /**
     * A subclass must pass the views in exactly this order: root, image, the seventeen numbered
     * texts, then scroll view, text, content layout, divider, footer and header. Swapping two
     * TextViews still compiles but wires the wrong field to each view.
     */
    protected HotelDetailBinding9(Object bindingComponent, View view, int localFieldCount, ConstraintLayout root, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText, TextView fourteenthText, TextView fifteenthText, TextView sixteenthText, TextView seventeenthText, ScrollView scrollView, TextView textView, ConstraintLayout contentLayout, View divider, TextView footerText, TextView headerText) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.scrollView = scrollView;
        this.textView = textView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.headerText = headerText;
    }

    public static HotelDetailBinding9 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDetailBinding9 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if data binding maps this layout to a subclass of this type;
        // otherwise it throws ClassCastException at runtime.
        return (HotelDetailBinding9) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_hotel_rules_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
