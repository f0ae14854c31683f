/*
 * Binds a story-style video header from one StoryEntry, filling a cover image, a title and a share
 * button, and sending clicks on the action image and the share button back to that entry.
 * setVideoState stores the entry, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. When either bit is set, executeBindings reads the entry's texts, image URL and button
 * visibility. It attaches the two throttled ClickHandler listeners only on full invalidation. The
 * ids 1 and 2 given to those handlers in the constructor choose the branch taken in onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;

import adapters.TextAdapters;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import sessionFactories.StoryEntry;
import app.binding.utils.ViewBindings;

public class VideoHeaderBinding extends VideoBinding
        implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // The id table covers slots 5 to 8. Nine slots are read in all, with the root in slot 0.
        viewIdsMap.put(R.id.videoview, 5);
        viewIdsMap.put(R.id.camera_button, 6);
        viewIdsMap.put(R.id.play_pause_button, 7);
        viewIdsMap.put(R.id.mute_button, 8);
    }

    /**
     * The handler with id 1, attached to the action image.
     */
    private final View.OnClickListener onClickListener1;
    /**
     * The handler with id 2, attached to the share button.
     */
    private final View.OnClickListener onClickListener2;

    private long dirtyFlags = -1L;

    private final IconicsButton shareButton;

    public VideoHeaderBinding(DataBindingComponent c, View o) {
        this(c, o, mapBindings(c, o, 9, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setVideoState((StoryEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The ids match the ClickHandlers built in the constructor: 1 is the action image and 2 is
        // the share button. With no entry set, either click is ignored.
        switch (sourceId) {
            case 1: {
                StoryEntry storyEntry = mVideoState;

                boolean storyEntryJavaLangObjectNull = (storyEntry) != (null);
                if (storyEntryJavaLangObjectNull) {

                    storyEntry.onImageClick();
                }
                break;
            }
            case 2: {
                StoryEntry storyEntry = mVideoState;

                boolean storyEntryJavaLangObjectNull = (storyEntry) != (null);
                if (storyEntryJavaLangObjectNull) {

                    storyEntry.onButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public void setVideoState(@Nullable StoryEntry VideoState) {
        this.mVideoState = VideoState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryEntry videoState = this.mVideoState;

        String buttonText = null;
        int buttonVisibility = 0;
        String title = null;
        String imageUrl = null;
        // 0x3 is the entry bit or full invalidation, and on either one all four values are read
        // again together.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean buttonVisible = false;

            // With no entry the texts and URL stay null and the button counts as not visible.
            if (videoState != null) {
                buttonText = videoState.getButtonText();
                buttonVisible = videoState.isButtonVisible();
                title = videoState.getTitle();
                imageUrl = videoState.getImageUrl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (buttonVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // buttonVisibility stays 0 (VISIBLE) unless the entry says otherwise. For example,
            // isButtonVisible false gives GONE, which removes the button from the layout instead
            // of leaving a gap.
            if (!buttonVisible) {
                buttonVisibility = View.GONE;
            }
        }

        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.actionImage, this.onClickListener1);

            ThrottledClickListener.setThrottledClickListener(this.shareButton, this.onClickListener2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextAdapters.setText(this.shareButton, buttonText);

            this.shareButton.setVisibility(buttonVisibility);

            ViewBindings.loadRoundedImage(this.coverImage, imageUrl);

            TextAdapters.setText(this.titleText, title);
        }
    }

    private VideoHeaderBinding(DataBindingComponent c, View o, Object[] objs) {
        super(c, o, 0
                , (ImageView) objs[3]
                , (ImageView) objs[6]
                , (ConstraintLayout) objs[0]
                , (LinearLayout) objs[8]
                , (ImageView) objs[7]
                , (ImageView) objs[1]
                , (TextView) objs[2]
                , (VideoView) objs[5]
        );
        this.actionImage.setTag(null);
        this.container.setTag(null);
        // The share button is kept locally because the parent binding's constructor takes no view
        // from slot 4.
        this.shareButton = (IconicsButton) objs[4];
        this.shareButton.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(o);
        // The handlers are built before invalidateAll so the first full pass can attach them.
        onClickListener1 = new ClickHandler(this, 1);
        onClickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

}
