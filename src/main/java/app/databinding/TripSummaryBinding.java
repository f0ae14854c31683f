/*
 * Abstract data-binding base that exposes twelve views of a trip summary layout as public final
 * fields. It also holds two variables, a SearchViewModel and a FlightListener, for a subclass to
 * bind. A subclass supplies the views through the protected constructor and implements the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;

public abstract class TripSummaryBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout mRoot;
    public final android.widget.ImageView mIconOne;
    public final android.widget.ImageView mIconThree;
    public final android.widget.ImageView mIconTwo;
    public final android.widget.ImageView mIconFour;
    public final android.widget.ImageView mIconFive;
    public final android.widget.TextView mTitleOne;
    public final android.widget.TextView mTitleTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutOne;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutThree;
    public final android.view.View mDivider;
    // variables
    protected com.pelrilio.android.dornenex.features.search.SearchViewModel searchParams;
    /**
     * Both variable fields start as null and are protected, so subclasses can assign and read
     * them.
     */
    protected app.callbacks.FlightListener tripSummary;

    /**
     * Parameters arrive in a different order from the field declarations. Each is assigned by
     * name, so subclasses only need to pass views in this parameter order.
     */
    protected TripSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout mRoot
        , android.widget.TextView mTitleOne
        , android.widget.TextView mTitleTwo
        , android.view.View mDivider
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutOne
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutTwo
        , android.widget.ImageView mIconOne
        , android.widget.ImageView mIconTwo
        , android.widget.ImageView mIconThree
        , android.widget.ImageView mIconFour
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutThree
        , android.widget.ImageView mIconFive
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
        this.mIconOne = mIconOne;
        this.mIconThree = mIconThree;
        this.mIconTwo = mIconTwo;
        this.mIconFour = mIconFour;
        this.mIconFive = mIconFive;
        this.mTitleOne = mTitleOne;
        this.mTitleTwo = mTitleTwo;
        this.mLayoutOne = mLayoutOne;
        this.mLayoutTwo = mLayoutTwo;
        this.mLayoutThree = mLayoutThree;
        this.mDivider = mDivider;
    }
    public abstract void setTripSummary(app.callbacks.FlightListener TripSummary);
    public abstract void setSearchParams(com.pelrilio.android.dornenex.features.search.SearchViewModel SearchParams);
}
