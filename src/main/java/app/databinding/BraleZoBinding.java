/*
 * Holds typed references to the views of one screen (an app bar with a collapsing toolbar and
 * three cards) plus a BraleZoFragment slot that only a subclass can fill. The constructor hands
 * the binding component, root view and observed-field count to ViewDataBinding, then only stores
 * each view it is given.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.features.bralezo.BraleZoFragment;

public abstract class BraleZoBinding extends ViewDataBinding {

    protected BraleZoFragment mBraleZoFragment;
    public final AppBarLayout appBar;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    protected BraleZoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CardView cardOne, CardView cardTwo, CardView cardThree, androidx.appcompat.widget.Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

}
