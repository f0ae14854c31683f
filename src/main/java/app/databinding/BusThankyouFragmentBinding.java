/*
 * Binds the bus thank-you layout. The constructor maps 30 view slots from the inflated root and
 * hands them to the BusThankyouBinding superclass. It also wraps this object in an
 * ActionClickAdapter that becomes the action button's click callback. executeBindings attaches
 * that callback only when the full-rebind bit 0x4 is set, which the constructor ensures through
 * invalidateAll. A click reaches onAction, which reads the activity stored by setActivity at that
 * moment and forwards to it if one is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bus.thankyou.BusThankyouViewModel;
import callback.ActionClickAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.busthankyou.BusThankyouActivity;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.views.CustomRatingView;

public class BusThankyouFragmentBinding extends BusThankyouBinding implements ActionClickAdapter.ActionCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 2 to 29 so mapBindings can place views that are known
     * only by id. The root (slot 0) and the action button (slot 1) are found through their binding
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.box__tickets, 3);
        sViewsWithIds.put(R.id.box__wearUndies, 4);
        sViewsWithIds.put(R.id.box__prepare, 5);
        sViewsWithIds.put(R.id.box__ride, 6);
        sViewsWithIds.put(R.id.box__tickets_drawer, 7);
        sViewsWithIds.put(R.id.box__rateUsDrawer, 8);
        sViewsWithIds.put(R.id.box__rateUs, 9);
        sViewsWithIds.put(R.id.box__coupon, 10);
        sViewsWithIds.put(R.id.buttonRC, 11);
        sViewsWithIds.put(R.id.buttonCopy, 12);
        sViewsWithIds.put(R.id.buttonCopyWithIcon, 13);
        sViewsWithIds.put(R.id.container__ticketBtn, 14);
        sViewsWithIds.put(R.id.container__ticketButtons, 15);
        sViewsWithIds.put(R.id.tvRCError, 16);
        sViewsWithIds.put(R.id.boxLoaderRC, 17);
        sViewsWithIds.put(R.id.containerRC, 18);
        sViewsWithIds.put(R.id.textRCPnr, 19);
        sViewsWithIds.put(R.id.container__pnrNumber, 20);
        sViewsWithIds.put(R.id.progBar, 21);
        sViewsWithIds.put(R.id.textNumber, 22);
        sViewsWithIds.put(R.id.titlePrepare, 23);
        sViewsWithIds.put(R.id.text1, 24);
        sViewsWithIds.put(R.id.text2, 25);
        sViewsWithIds.put(R.id.text3, 26);
        sViewsWithIds.put(R.id.text4, 27);
        sViewsWithIds.put(R.id.text5, 28);
        sViewsWithIds.put(R.id.ratingComplete, 29);
    }
    private final CoordinatorLayout rootLayout9;
    private final kotlin.jvm.functions.Function0 enBtnClickListener;

    public BusThankyouFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot count, one more than the highest index 29 used above. The resulting array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects, so a view of another class
     * at that slot fails here with ClassCastException. The 0 is the number of observed local
     * fields, which matches onFieldChange handling none.
     */
    private BusThankyouFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (AppCompatTextView) bindings[17]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (EnBtn) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[22]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[23]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[29]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[25]
            , (NestedScrollView) bindings[8]
            , (CustomRatingView) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (Toolbar) bindings[7]
            , (CollapsingToolbarLayout) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[18]
            , (ConstraintLayout) bindings[26]
            );
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.actionButton.setTag(null);
        this.rootLayout9 = (CoordinatorLayout) bindings[0];
        this.rootLayout9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Created once and kept in a final field, so every rebind attaches the same listener
        // object. The source id 1 is passed in, but onAction never reads its sourceId.
        enBtnClickListener = new ActionClickAdapter(this, 1);
        // Replaces the all-ones initial flag value with only the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; setActivity uses 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((BusThankyouActivity) variable);
        }
        else if (211 == variableId) {
            setUiState((BusThankyouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final kotlin.Unit onAction(int sourceId) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        BusThankyouActivity activity = mActivity;

        // With no activity, either before setActivity or after it is set to null, the click is
        // dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onDateRangeButtonClick();
        }
        // null is returned in place of the Kotlin Unit value.
        return null;
    }
    /**
     * Stores the activity that onAction reads, marks bit 0x1, notifies observers of property 1 and
     * schedules a rebind.
     */
    public void setActivity(BusThankyouActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setUiState(BusThankyouViewModel UiState) {
        this.mUiState = UiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. An activity change needs no rebind,
        // because onAction reads mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setEnBtnClick(this.enBtnClickListener);
        }
    }
    /**
     * Field initializers run before the rest of the constructor body, so this all-ones value is
     * replaced by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
