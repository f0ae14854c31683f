/*
 * Abstract data-binding holder for a hotel-search row built on a SwipeRevealLayout. It keeps final
 * references to the row's ten views and to two @Bindable inputs, a HotelSearchParameters and a
 * HotelSearchFragment. A concrete subclass binds these inputs into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.hotel.search.HotelSearchParameters;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import app.hotel.ui.HotelSearchFragment;

public abstract class HotelSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton removeButton;
    @NonNull
    public final AppCompatImageView hotelIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView guestText;
    @NonNull
    public final VectorDrawableTextView searchButton;
    @NonNull
    public final AppCompatTextView deleteText;
    /**
     * Both inputs start null. This class declares no setters for them, so the concrete subclass
     * assigns them.
     */
    @Bindable
    protected HotelSearchParameters searchParameters;
    @Bindable
    protected HotelSearchFragment searchViewModel;

    /**
     * Every view argument is stored unchanged; _localFieldCount sizes the base class's set of
     * observed fields.
     */
    protected HotelSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton removeButton, AppCompatImageView hotelIcon, AppCompatImageView arrowIcon, LinearLayout contentLayout, SwipeRevealLayout swipeLayout, AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView guestText, VectorDrawableTextView searchButton, AppCompatTextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.hotelIcon = hotelIcon;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.guestText = guestText;
        this.searchButton = searchButton;
        this.deleteText = deleteText;
    }
}
