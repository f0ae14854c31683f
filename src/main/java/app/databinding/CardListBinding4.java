/*
 * Abstract binding for the card_list layout. It holds thirteen final view references, two of them
 * nested bindings for an included header and footer, and declares five setters for layout
 * variables whose values live in the protected fields below. Callers get an instance through
 * inflate, which passes R.layout.card_list to ViewDataBinding.inflateInternal, and then call the
 * setters. Writing those values to the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;

public abstract class CardListBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Nested binding for an included layout, so its inner views are reached through this object
     * rather than through fields on this class.
     */
    @NonNull
    public final LinearRelativeBinding header;
    @NonNull
    public final GuidedBinding footer;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final Guideline endGuide;

    /**
     * Each view argument is stored as given. The three leading arguments go to ViewDataBinding,
     * where _localFieldCount sizes the table of observed fields.
     */
    protected CardListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, MaterialCardView cardView, LinearRelativeBinding header
        , GuidedBinding footer, RelativeLayout contentLayout, RecyclerView listView
        , RecyclerView gridView, ImageView imageView, ConstraintLayout rootLayout
        , FrameLayout frame, View divider, Guideline startGuide
        , Guideline endGuide
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.header = header;
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.divider = divider;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
    }

    public abstract void setContent(@Nullable FlightListener content);

    public abstract void setLabel(@Nullable String label);

    public abstract void setItem(@Nullable FlightMatrixLayout item);

    /**
     * A boxed Integer, so null is a legal value that is distinct from 0.
     */
    public abstract void setRowIndex(@Nullable Integer rowIndex);

    public abstract void setColumnCount(@Nullable Integer columnCount);

    @Nullable
    protected FlightListener content;
    @Nullable
    protected String label;
    @Nullable
    protected FlightMatrixLayout item;
    @Nullable
    protected Integer rowIndex;
    @Nullable
    protected Integer columnCount;

    /**
     * Uses whatever default DataBindingComponent was installed through DataBindingUtil, which is
     * null when none was set.
     */
    @NonNull
    public static CardListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root. With root null, no layout
        // params are generated for the card's root element.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_list, root, attachToRoot, component);
    }
}
