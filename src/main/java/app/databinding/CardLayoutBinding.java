/*
 * Concrete binding that shows one CityGuideResponse in a card: its image goes to a rounded icon,
 * and its name and description go to two text views. setHandler, or setVariable with the id this
 * class recognises, stores the response, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the flags and writes the views. The dirty flags are a bit set shared,
 * under the object's lock, by the setters, invalidateAll, hasPendingBindings and executeBindings.
 * The private constructor receives the views that mapBindings found in the root, indexed by slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.response.CityGuideResponse;

public class CardLayoutBinding extends CardItemBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view ids without bindings, mapped to their index in the bindings array
        sViewsWithIds.put(R.id.card_view_4, 4);
        sViewsWithIds.put(R.id.image_view_3, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView iconImage;

    @NonNull
    private final TextView titleText;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full refresh. Starting at -1 sets every bit until
     * the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public CardLayoutBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the views tagged for binding, and 4 and 5 are the
        // untagged views listed in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending handler bit is dropped; bit 0x2 alone still
            // passes the 0x3 mask in executeBindings, so everything is rebound anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable. A
        // non-null value of another type throws ClassCastException at the cast.
        if (139 == variableId) {
            setHandler((CityGuideResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable CityGuideResponse handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imgObj = null;
        CityGuideResponse handler = this.mHandler;
        String nameObj = null;
        String descObj = null;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the handler's fields are
        // read. With a null handler the three locals stay null.
        if ((0x3L & dirtyFlags) != 0 && handler != null) {
            imgObj = handler.getImg();
            nameObj = handler.getName();
            descObj = handler.getDesc();
        }
        if ((0x3L & dirtyFlags) != 0) {
            ViewBindings.loadRoundedImage(this.iconImage, imgObj);
            // titleText receives the description and the inherited titleView receives the name. A
            // null handler therefore clears both texts and passes null to the image loader.
            TextViewBindingAdapter.setText(this.titleText, descObj);
            TextViewBindingAdapter.setText(this.titleView, nameObj);
        }
    }

    private CardLayoutBinding(DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Slots 4, 5 and 2 go to the superclass's fields. The casts throw ClassCastException if
        // the layout holds other view types at those slots.
        super(component, root, 0
                , (CardView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show the current handler, which is null
        // until setHandler runs.
        invalidateAll();
    }
}
