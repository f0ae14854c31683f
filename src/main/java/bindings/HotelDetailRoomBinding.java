/*
 * Binds the hotel detail's room row. The public constructor has mapBindings collect the row's
 * views into an array indexed by the VIEWS_WITH_IDS slots, and the private constructors cast each
 * slot into a final field. A room passed to setRoom reaches the views only when the data-binding
 * runtime calls executeBindings. The dirty flag shared with ItemBinding links the two steps:
 * setRoom raises it and executeBindings takes it. Of all the views, executeBindings writes only
 * txtRoomType; the other views are fields for code outside this class to fill.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

import app.booking.HotelRoomGroup;


/**
 * Binding of the hotel detail's room row: the room type and the room's offer cards, which HotelDetailAdapter adds to layoutRoomOffers (layout item_hotel_detail_room), as the data-binding compiler would write it; its entry
 * is in databinding.AddedLayoutsBinderMapper.
 */
public class HotelDetailRoomBinding extends ItemBinding {
    /**
     * Maps each view ID to its slot in the array mapBindings returns. Slot numbers must match the
     * casts in the array constructor, so adding a view means a new ID entry, a new cast and a
     * larger slot count.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.img_room, 1);
        VIEWS_WITH_IDS.put(R.id.txt_room_type, 2);
        VIEWS_WITH_IDS.put(R.id.btn_room_type, 3);
        VIEWS_WITH_IDS.put(R.id.btn_room_detail, 4);
        VIEWS_WITH_IDS.put(R.id.layout_room_info, 5);
        VIEWS_WITH_IDS.put(R.id.txt_slider_room_name, 6);
        VIEWS_WITH_IDS.put(R.id.view_room_badge, 7);
        VIEWS_WITH_IDS.put(R.id.txt_slider_room_info, 8);
        VIEWS_WITH_IDS.put(R.id.recycler_room_images, 9);
        VIEWS_WITH_IDS.put(R.id.btn_previous_image, 10);
        VIEWS_WITH_IDS.put(R.id.btn_next_image, 11);
        VIEWS_WITH_IDS.put(R.id.txt_image_counter, 12);
        VIEWS_WITH_IDS.put(R.id.layout_room_offers, 13);
        VIEWS_WITH_IDS.put(R.id.layout_room_image, 14);
        VIEWS_WITH_IDS.put(R.id.layout_room_image_slider, 15);
        VIEWS_WITH_IDS.put(R.id.btn_price_details, 16);
    }

    public final ImageView imgRoom;
    public final TextView txtRoomType;
    public final TextView btnRoomType;
    public final TextView btnRoomDetail;
    public final LinearLayout layoutRoomInfo;
    public final TextView txtSliderRoomName;
    public final View viewRoomBadge;
    public final TextView txtSliderRoomInfo;
    public final RecyclerView recyclerRoomImages;
    public final ImageView btnPreviousImage;
    public final ImageView btnNextImage;
    public final TextView txtImageCounter;
    public final LinearLayout layoutRoomOffers;
    public final FrameLayout layoutRoomImage;
    public final LinearLayout layoutRoomImageSlider;
    public final TextView btnPriceDetails;
    private HotelRoomGroup room;

    public HotelDetailRoomBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots: slot 0 holds the root, which no field keeps, and slots 1 to 16
        // hold the IDs above. The count must stay above the highest slot number in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEWS_WITH_IDS));
    }

    private HotelDetailRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13], (FrameLayout) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[16]);
        // Attaches this binding to the root, then invalidateAll raises the dirty flag and requests
        // a rebind, so the first pass writes txtRoomType even before any room is set. Java
        // requires this(...) to come first, so both calls run after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    private HotelDetailRoomBinding(DataBindingComponent bindingComponent, View root, ImageView imgRoom, TextView txtRoomType, TextView btnRoomType, TextView btnRoomDetail, LinearLayout layoutRoomInfo, TextView txtSliderRoomName, View viewRoomBadge, TextView txtSliderRoomInfo, RecyclerView recyclerRoomImages, ImageView btnPreviousImage, ImageView btnNextImage, TextView txtImageCounter, LinearLayout layoutRoomOffers, FrameLayout layoutRoomImage, LinearLayout layoutRoomImageSlider, TextView btnPriceDetails) {
        super(bindingComponent, root);
        this.imgRoom = imgRoom;
        this.txtRoomType = txtRoomType;
        this.btnRoomType = btnRoomType;
        this.btnRoomDetail = btnRoomDetail;
        this.layoutRoomInfo = layoutRoomInfo;
        this.txtSliderRoomName = txtSliderRoomName;
        this.viewRoomBadge = viewRoomBadge;
        this.txtSliderRoomInfo = txtSliderRoomInfo;
        this.recyclerRoomImages = recyclerRoomImages;
        this.btnPreviousImage = btnPreviousImage;
        this.btnNextImage = btnNextImage;
        this.txtImageCounter = txtImageCounter;
        this.layoutRoomOffers = layoutRoomOffers;
        this.layoutRoomImage = layoutRoomImage;
        this.layoutRoomImageSlider = layoutRoomImageSlider;
        this.btnPriceDetails = btnPriceDetails;
    }

    public HotelRoomGroup getRoom() {
        return room;
    }

    /**
     * The new room shows on the next binding pass, not at once; a caller that needs the text
     * immediately can follow with executePendingBindings.
     */
    public void setRoom(HotelRoomGroup room) {
        this.room = room;
        itemChanged();
    }

    @Override
    protected void executeBindings() {
        // Reading the flag also clears it, so a second pass with no setRoom in between writes
        // nothing.
        boolean dirty = takeDirty();
        String roomTypeName = null;
        // A null room still counts as a change: roomTypeName stays null and the text view is
        // cleared, e.g. setRoom(null) after a room empties txtRoomType.
        if (dirty && room != null) {
            roomTypeName = room.getRoomTypeName();
        }
        if (dirty) {
            TextViewBindingAdapter.setText(txtRoomType, roomTypeName);
        }
    }
}
