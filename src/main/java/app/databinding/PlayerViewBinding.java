/*
 * Abstract binding for activity_main that holds a thumbnail image, a StyledPlayerView and a
 * FrameLayout. It has no bindable values and offers only inflation without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final FrameLayout playerContainer;

    protected PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView thumbnailView, StyledPlayerView playerView,
        FrameLayout playerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
        this.playerView = playerView;
        this.playerContainer = playerContainer;
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This passes a null parent and attachToRoot false, so the caller gets a detached root
        // view from getRoot and must attach it, for example with setContentView.
        return (PlayerViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
