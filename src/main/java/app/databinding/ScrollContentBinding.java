/*
 * Abstract data-binding base that exposes one layout's views as public final fields and holds two
 * Boolean variables; setShowLoading is left for a subclass to implement. The static inflate
 * methods create the layout through the data-binding inflater and return the binding it produces,
 * cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class ScrollContentBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final LoginFormBinding4 mFilterHeader;
    public final TwoCardBinding mFilterSummary;
    public final androidx.appcompat.widget.AppCompatTextView mTitle;
    public final android.widget.LinearLayout mContentLayout;
    public final androidx.core.widget.NestedScrollView mScrollView;
    // variables
    protected Boolean mLoadingFlag;
    protected Boolean mEnabledFlag;

    protected ScrollContentBinding(Object bindingComponent, View root, int localFieldCount
        , LoginFormBinding4 mFilterHeader
        , TwoCardBinding mFilterSummary
        , android.widget.LinearLayout mContentLayout
        , androidx.core.widget.NestedScrollView mScrollView
        , androidx.appcompat.widget.AppCompatTextView mTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mFilterHeader = mFilterHeader;
        this.mFilterSummary = mFilterSummary;
        this.mContentLayout = mContentLayout;
        this.mScrollView = mScrollView;
        this.mTitle = mTitle;
    }
    public abstract void setShowLoading(Boolean loadingFlag);

    /**
     * Uses DataBindingUtil's default component as the component argument.
     */
    public static ScrollContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollContentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates R.layout.fragment_login with no parent and without attaching it. The cast
        // throws if the binding created for that layout is not a ScrollContentBinding.
        return (ScrollContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

}
