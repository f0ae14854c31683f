/*
 * Holds final references to eight views of one inflated layout and four protected bindable values:
 * a title string, two Boolean flags and a HotelDescription item. A concrete subclass fills these
 * values through the abstract setters. The static inflate methods return that subclass typed as
 * this class, so callers work only with these fields and setters.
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

import app.booking.HotelDescription;

/**
 * Abstract binding for R.layout.fragment_hotel_important_dialog. A subclass implements the four setters and keeps
 * the last values in the protected fields. The Boolean flags may be null until set.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {
    public final ImageView mImage;

    protected String mTitle;

    public final TextView mSubtitleView;

    public final View mDivider;

    public final ScrollView mScrollView;

    protected Boolean mIsEnabled;

    public final TextView mPriceView;

    protected HotelDescription mItem;

    public final ConstraintLayout mContainer;

    public final ConstraintLayout mFooterLayout;

    protected Boolean mIsVisible;

    public final TextView mTitleView;

    /**
     * Only a subclass can build this, passing the views it found in the inflated layout;
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    protected ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout mContainer
        , ImageView mImage
        , TextView mTitleView
        , ScrollView mScrollView
        , ConstraintLayout mFooterLayout
        , View mDivider
        , TextView mSubtitleView
        , TextView mPriceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mImage = mImage;
        this.mTitleView = mTitleView;
        this.mScrollView = mScrollView;
        this.mFooterLayout = mFooterLayout;
        this.mDivider = mDivider;
        this.mSubtitleView = mSubtitleView;
        this.mPriceView = mPriceView;
    }
    public abstract void setTitle(String Title);

    public abstract void setIsEnabled(Boolean IsEnabled);

    public abstract void setItem(HotelDescription Item);

    public abstract void setIsVisible(Boolean IsVisible);

    /**
     * Uses DataBindingUtil's default component, so callers need not pass one.
     */
    public static ScreenContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into root or beside it as attachToRoot decides, and returns the binding
     * created for the new view.
     */
    @Deprecated
    public static ScreenContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while fragment_hotel_important_dialog is generated as this binding class.
        return (ScreenContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_important_dialog, root, attachToRoot, bindingComponent);
    }
}
