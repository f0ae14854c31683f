/*
 * Holds the views of the hotel detail's header row and binds one of them, the hotel name, from a
 * HotelDetailHeaderWrapper. The root and the name view are found by binding tag, and the other
 * eleven views are found by id through VIEWS_WITH_IDS. setHeader stores the wrapper and calls
 * itemChanged, and executeBindings then copies the wrapper's name into txtHotelName. setViewModel
 * only stores the view model.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

import app.booking.HotelDetailHeaderWrapper;
import app.hotel.detail.HotelDetailViewModel;


/**
 * Binding of the hotel detail's header row: the hotel's name bound from its HotelDetailHeaderWrapper (the TextView the
 * layout binds by tag), the image pager, favorite, rating, location and reviews views the adapter looks up (layout
 * component_hotel_header), as the data-binding compiler would write it; its entry is in databinding.AddedLayoutsBinderMapper.
 */
public class ComponentHotelHeaderBinding extends ItemBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are absent
     * because the root and the name view are found by tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.recycler_view_hotel_detail_image_viewer, 2);
        VIEWS_WITH_IDS.put(R.id.img_previous_image, 3);
        VIEWS_WITH_IDS.put(R.id.img_next_image, 4);
        VIEWS_WITH_IDS.put(R.id.img_btn_hotel_fav, 5);
        VIEWS_WITH_IDS.put(R.id.header_click_area, 6);
        VIEWS_WITH_IDS.put(R.id.rating_bar_hotel, 7);
        VIEWS_WITH_IDS.put(R.id.layout_hotel_location, 8);
        VIEWS_WITH_IDS.put(R.id.layout_reviews_toggle, 9);
        VIEWS_WITH_IDS.put(R.id.img_reviews_arrow, 10);
        VIEWS_WITH_IDS.put(R.id.recycler_view_hotel_reviews, 11);
        VIEWS_WITH_IDS.put(R.id.txt_see_all_reviews, 12);
    }

    public final TextView txtHotelName;
    public final RecyclerView recyclerViewHotelDetailImageViewer;
    public final ImageView imgPreviousImage;
    public final ImageView imgNextImage;
    public final ImageView imgBtnHotelFav;
    public final LinearLayout headerClickArea;
    public final RatingBar ratingBarHotel;
    public final LinearLayout layoutHotelLocation;
    public final LinearLayout layoutReviewsToggle;
    public final ImageView imgReviewsArrow;
    public final RecyclerView recyclerViewHotelReviews;
    public final TextView txtSeeAllReviews;
    private HotelDetailHeaderWrapper header;
    private HotelDetailViewModel viewModel;

    public ComponentHotelHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the two tagged views plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    private ComponentHotelHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.txtHotelName = (TextView) bindings[1];
        this.recyclerViewHotelDetailImageViewer = (RecyclerView) bindings[2];
        this.imgPreviousImage = (ImageView) bindings[3];
        this.imgNextImage = (ImageView) bindings[4];
        this.imgBtnHotelFav = (ImageView) bindings[5];
        this.headerClickArea = (LinearLayout) bindings[6];
        this.ratingBarHotel = (RatingBar) bindings[7];
        this.layoutHotelLocation = (LinearLayout) bindings[8];
        this.layoutReviewsToggle = (LinearLayout) bindings[9];
        this.imgReviewsArrow = (ImageView) bindings[10];
        this.recyclerViewHotelReviews = (RecyclerView) bindings[11];
        this.txtSeeAllReviews = (TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HotelDetailHeaderWrapper getHeader() {
        return header;
    }

    public void setHeader(HotelDetailHeaderWrapper header) {
        this.header = header;
        // itemChanged comes after the wrapper is stored, so the rebind it asks for reads the new
        // name.
        itemChanged();
    }

    public HotelDetailViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(HotelDetailViewModel viewModel) {
        // There is no itemChanged here, so a new view model does not start a rebind, and
        // executeBindings never reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        boolean dirty = takeDirty();
        String hotelName = null;
        // A pending rebind with a null header still writes null, so a header cleared after being
        // set empties the name.
        if (dirty && header != null) {
            hotelName = header.getHotelName();
        }
        // Without a pending change the text is left as it is. TextViewBindingAdapter.setText also
        // skips a text equal to the current one.
        if (dirty) {
            TextViewBindingAdapter.setText(txtHotelName, hotelName);
        }
    }
}
