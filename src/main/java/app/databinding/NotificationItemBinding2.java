/*
 * Binds one notification row. setNotification and setFragment store their values, raise a dirty
 * bit and request a rebind. executeBindings reads the wrapper to fill the body, subtitle and time
 * texts, pick the icon background and set the container's alpha. The fragment is used only by
 * onClick, which ClickHandler calls with the source id of the tapped view and which forwards the
 * current wrapper to the fragment. Both listeners are attached on each full rebind, since their
 * ClickHandler objects are fixed in the constructor.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.booking.NotificationWrapper;
import callback.ClickHandler;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public class NotificationItemBinding2 extends NotificationItemBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final MaterialCardView mCard;
    private final ConstraintLayout mContainer;
    /**
     * Bits: 1 is the notification, 2 the fragment and 4 a full rebind. Bits 8 and 16 are raised
     * only in executeBindings.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mOnDeleteClick;
    private final View.OnClickListener mOnDetailsClick;

    static {
        SparseIntArray id = new SparseIntArray();
        sViewsWithIds = id;
        id.put(R.id.title, 7);
        id.put(R.id.chevron_notd, 8);
        id.put(R.id.item_root_start_imp, 9);
        id.put(R.id.item_root_end_imp, 10);
    }

    public NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ids 7 to 10 are found by id and the rest by tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (LinearLayout) bindings[1], (SwipeRevealLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (AppCompatTextView) bindings[9], (LinearLayout) bindings[10]);
        this.mDirtyFlags = -1;
        this.iconStart.setTag(null);
        this.contentLayout.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mCard = materialCardView;
        materialCardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.mContainer = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source id 1 is attached to contentLayout and leads to dismissNotification. Id 2 is attached
        // to the container and leads to onNotificationClicked. These pairs must stay in step with
        // onClick.
        this.mOnDetailsClick = new ClickHandler(this, 1);
        this.mOnDeleteClick = new ClickHandler(this, 2);
        // Writing 4 over the -1 above keeps mask 5 true, so the first pass fills the views and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 139 and 1 are accepted; any other id returns false.
        if (139 == variableId) {
            setNotification((NotificationWrapper) variable);
        } else if (1 == variableId) {
            setFragment((NotificationsListFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setNotification(NotificationWrapper notification) {
        this.notificationItem = notification;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setFragment(NotificationsListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                NotificationWrapper notificationWrapper = this.notificationItem;
                NotificationsListFragment notificationsListFragment = this.fragment;

                // A null fragment makes the tap a no-op. The wrapper may be null and is passed on
                // unchecked.
                if (notificationsListFragment != null) {
                    notificationsListFragment.onNotificationClicked(notificationWrapper);
                }
            }
        } else {
            NotificationWrapper notificationWrapper = this.notificationItem;
            NotificationsListFragment notificationsListFragment = this.fragment;

            // Reads both fields at tap time, so it acts on the latest notification even before a
            // rebind has run.
            if (notificationsListFragment != null) {
                notificationsListFragment.dismissNotification(notificationWrapper);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationWrapper notificationItem = this.notificationItem;

        String timeAgo = null;
        boolean important = false;
        float alpha = 0.0f;
        String subtitle = null;
        String body = null;
        Drawable drawable = null;

        // 5 is the notification's bit plus the full-rebind bit. A fragment change alone (bit 2)
        // refreshes nothing here.
        long notificationDirty = (dirtyFlags & 5);
        if (notificationDirty != 0) {
            // A null wrapper leaves the texts null, important false and alpha 0.0f.
            if (notificationItem != null) {
                timeAgo = notificationItem.getTimeAgo();
                subtitle = notificationItem.getSubtitle();
                body = notificationItem.getBody();
                important = notificationItem.isImportant();
                alpha = notificationItem.getIconAlpha();
            }
            if (notificationDirty != 0) {
                if (important) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // Example: an important notification gets the disabled-circle background; any other
            // gets the regular circle.
            int icon = important ? R.drawable.bg_circle_notification_disabled : R.drawable.bg_circle_notification;
            // The drawable is loaded through AppCompatResources using the icon view's context.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconStart.getContext(), icon);
        }
        if ((dirtyFlags & 4) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.contentLayout, this.mOnDetailsClick);
            ThrottledClickListener.setThrottledClickListener(this.mContainer, this.mOnDeleteClick);
        }
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.setImageDrawableSafe(this.iconStart, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, body);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                // The alpha applies to the whole container, so a null wrapper, with alpha 0.0f,
                // draws the row fully transparent.
                this.mContainer.setAlpha(alpha);
            }
        }
    }
}
