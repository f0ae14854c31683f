/*
 * Binds a screen layout: a CoordinatorLayout root with an app bar, a toolbar, a scroll view,
 * optional header and footer sub-bindings, eighteen clickable LinearLayouts, a RecyclerView, a
 * title and two plain views. Two variables drive it. The fragment receives every click, and a
 * nullable login flag sets the visibility of the list, the title and one of the plain views.
 * Setters raise dirty bits under the lock and request a rebind. executeBindings attaches the
 * eighteen click listeners only on a full rebind, and reapplies visibility when the login or
 * full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.features.user.account.AccountFragment;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;

public class PassengerListBinding extends AccountFragmentBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;
    static {
        // These seven ids fill slots 23 to 29; slots 0 to 22 come from binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.account_header_view, 23);
        sViewIds.put(R.id.account_footer_view, 24);
        sViewIds.put(R.id.app_bar_layout, 25);
        sViewIds.put(R.id.toolbar_layout, 26);
        sViewIds.put(R.id.toolbar, 27);
        sViewIds.put(R.id.scroll_view_3, 28);
        sViewIds.put(R.id.top_divider, 29);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Slot 1. Like coordinatorLayout in slot 0, it is kept here only so the constructor can clear
     * its binding tag.
     */
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener addAdultClick;
    /**
     * The listener fields are not declared in id order. The cases in onClick record which field
     * and which layout each id belongs to.
     */
    private final View.OnClickListener addChildClick;
    private final View.OnClickListener removeAdultClick;
    private final View.OnClickListener removeChildClick;
    private final View.OnClickListener infantIncrementClick;
    private final View.OnClickListener infantDecrementClick;
    private final View.OnClickListener adultIncrementClick;
    private final View.OnClickListener adultDecrementClick;
    private final View.OnClickListener childIncrementClick;
    private final View.OnClickListener childDecrementClick;
    private final View.OnClickListener confirmClick;
    private final View.OnClickListener backClick;
    private final View.OnClickListener selectAllClick;
    private final View.OnClickListener dismissClick;
    private final View.OnClickListener closeClick;
    private final View.OnClickListener saveClick;
    private final View.OnClickListener toggleClick;
    private final View.OnClickListener resetClick;
    // dirty flags: 0x1 fragment, 0x2 isLoggedIn, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public PassengerListBinding(DataBindingComponent bindingComponent, View root) {
    // The 30 slots cover the tagged views 0 to 22 and the id-mapped views 23 to 29.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewIds));
    }
    private PassengerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 23 and 24 are wrapped in their own bindings only when the views exist; a missing
        // one reaches the superclass as null.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[28]
            , (AppBarLayout) bindings[25]
            , bindings[23] != null ? HeaderBinding.bind((View) bindings[23]) : null
            , bindings[24] != null ? FooterBinding.bind((View) bindings[24]) : null
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[20]
            , (Toolbar) bindings[27]
            , (CollapsingToolbarLayout) bindings[26]
            , (AppCompatTextView) bindings[19]
            , (View) bindings[29]
            , (View) bindings[18]
            );
        // Slot 0 is the root, and no superclass field holds it.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Tags are cleared on each tagged view the superclass keeps, after mapBindings has already
        // placed it in its slot.
        this.topLayout.setTag(null);
        this.balanceLayout.setTag(null);
        this.cardsLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.languageLayout.setTag(null);
        this.currencyLayout.setTag(null);
        this.notificationsLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.privacyLayout.setTag(null);
        this.termsLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.historyLayout.setTag(null);
        this.favoritesLayout.setTag(null);
        this.rewardsLayout.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.bottomDivider.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.addAdultClick = new ClickHandler(this, 7);
        this.addChildClick = new ClickHandler(this, 3);
        this.removeAdultClick = new ClickHandler(this, 15);
        this.removeChildClick = new ClickHandler(this, 11);
        this.infantIncrementClick = new ClickHandler(this, 8);
        this.infantDecrementClick = new ClickHandler(this, 16);
        this.adultIncrementClick = new ClickHandler(this, 4);
        this.adultDecrementClick = new ClickHandler(this, 12);
        this.childIncrementClick = new ClickHandler(this, 5);
        this.childDecrementClick = new ClickHandler(this, 17);
        this.confirmClick = new ClickHandler(this, 1);
        this.backClick = new ClickHandler(this, 13);
        this.selectAllClick = new ClickHandler(this, 9);
        this.dismissClick = new ClickHandler(this, 18);
        this.closeClick = new ClickHandler(this, 6);
        this.saveClick = new ClickHandler(this, 14);
        this.toggleClick = new ClickHandler(this, 2);
        this.resetClick = new ClickHandler(this, 10);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass both
        // attaches the listeners and sets visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one raised by a setter since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 117 are accepted; any other id returns false. The value cast for id 117
        // must be a Boolean or null, or the cast throws ClassCastException.
        if (1 == variableId) {
            setFragment((AccountFragment) variable);
        }
        else if (117 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoggedIn(Boolean isLoggedIn) {
        // A null value is stored as it is; executeBindings later treats it as false.
        this.isLoggedIn = isLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    public void setFragment(AccountFragment fragment) {
        // The fragment is only stored and flagged. Its bit, 0x1, falls outside both blocks in
        // executeBindings, and onClick reads the field at click time.
        this.accountFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a setter that runs later
            // raises its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read outside the lock. A setter racing with this read has already raised
        // its own bit, so it gets another pass.
        Boolean isLoggedIn = this.isLoggedIn;
        boolean isLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn = false;
        // 0x6 is the login bit plus the full-rebind bit. Example: setIsLoggedIn(null) leaves 0x2,
        // 0x2 & 0x6 is 0x2, and safeUnbox turns the null into false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoggedIn)
                isLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn = ViewDataBinding.safeUnbox(isLoggedIn);
        }
        // Only the full-rebind bit reaches this block, so setter bits 0x1 and 0x2 never reattach
        // listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.topLayout, this.infantIncrementClick);
            ThrottledClickListener.setThrottledClickListener(this.balanceLayout, this.infantDecrementClick);
            ThrottledClickListener.setThrottledClickListener(this.cardsLayout, this.adultIncrementClick);
            ThrottledClickListener.setThrottledClickListener(this.profileLayout, this.childIncrementClick);
            ThrottledClickListener.setThrottledClickListener(this.addressLayout, this.removeAdultClick);
            ThrottledClickListener.setThrottledClickListener(this.passwordLayout, this.addChildClick);
            ThrottledClickListener.setThrottledClickListener(this.languageLayout, this.adultDecrementClick);
            ThrottledClickListener.setThrottledClickListener(this.currencyLayout, this.saveClick);
            ThrottledClickListener.setThrottledClickListener(this.notificationsLayout, this.addAdultClick);
            ThrottledClickListener.setThrottledClickListener(this.logoutLayout, this.dismissClick);
            ThrottledClickListener.setThrottledClickListener(this.helpLayout, this.toggleClick);
            ThrottledClickListener.setThrottledClickListener(this.aboutLayout, this.removeChildClick);
            ThrottledClickListener.setThrottledClickListener(this.privacyLayout, this.closeClick);
            ThrottledClickListener.setThrottledClickListener(this.termsLayout, this.confirmClick);
            ThrottledClickListener.setThrottledClickListener(this.contactLayout, this.selectAllClick);
            ThrottledClickListener.setThrottledClickListener(this.historyLayout, this.resetClick);
            ThrottledClickListener.setThrottledClickListener(this.favoritesLayout, this.backClick);
            ThrottledClickListener.setThrottledClickListener(this.rewardsLayout, this.childDecrementClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same unboxed value goes to the list, the title and the bottom divider, so the
            // three always change together.
            ViewBindings.setVisibleOrGone(this.listView, isLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn);
            ViewBindings.setVisibleOrGone(this.titleText, isLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn);
            ViewBindings.setVisibleOrGone(this.bottomDivider, isLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn);
        }
    }

    /**
     * Every case reads accountFragment at click time and, when it is not null, passes callbackArg
     * to onItemClicked. A null fragment drops the click, and an id outside 1 to 18 matches no
     * case. The fragment never receives sourceId, so it can tell clicks apart only by callbackArg.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            // Id 1 belongs to confirmClick, which a full rebind attaches to termsLayout.
            case 1:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 2 belongs to toggleClick, which is attached to helpLayout.
            case 2:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 3 belongs to addChildClick, which is attached to passwordLayout.
            case 3:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 4 belongs to adultIncrementClick, which is attached to cardsLayout.
            case 4:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 5 belongs to childIncrementClick, which is attached to profileLayout.
            case 5:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 6 belongs to closeClick, which is attached to privacyLayout.
            case 6:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 7 belongs to addAdultClick, which is attached to notificationsLayout.
            case 7:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 8 belongs to infantIncrementClick, which is attached to topLayout.
            case 8:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 9 belongs to selectAllClick, which is attached to contactLayout.
            case 9:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 10 belongs to resetClick, which is attached to historyLayout.
            case 10:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 11 belongs to removeChildClick, which is attached to aboutLayout.
            case 11:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 12 belongs to adultDecrementClick, which is attached to languageLayout.
            case 12:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 13 belongs to backClick, which is attached to favoritesLayout.
            case 13:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 14 belongs to saveClick, which is attached to currencyLayout.
            case 14:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 15 belongs to removeAdultClick, which is attached to addressLayout.
            case 15:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 16 belongs to infantDecrementClick, which is attached to balanceLayout.
            case 16:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 17 belongs to childDecrementClick, which is attached to rewardsLayout.
            case 17:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
            // Id 18 belongs to dismissClick, which is attached to logoutLayout. It is the highest
            // id any listener uses.
            case 18:
                {
                    AccountFragment fragmentJavaLangObjectNullHandler = accountFragment;
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragmentJavaLangObjectNullHandler) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragmentJavaLangObjectNullHandler.onItemClicked(callbackArg);
                    }
                    break;
                }
        }
    }
}
