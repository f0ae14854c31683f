/*
 * Exposes eight views passed in by a subclass: four ImageViews, a constraint container, a
 * LinearLayout for progress, a title text and a VideoView. setVideoState is abstract, so storing
 * mVideoState and scheduling a rebind are left to the concrete subclass. inflate creates instances
 * through ViewDataBinding.inflateInternal with the caller's parent and attach choice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import sessionFactories.StoryEntry;

/**
 * Holds R.layout.fragment_story_page. Its single variable, videoState, is a StoryEntry.
 */
public abstract class VideoBinding extends ViewDataBinding{

    /**
     * Variable of the type setVideoState takes; it is null until assigned.
     */
    protected StoryEntry mVideoState;

    // views
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final ImageView touchView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VideoView videoView;
    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImage, ImageView imageView, ConstraintLayout container
        , LinearLayout progressContainer, ImageView touchView, ImageView coverImage
        , TextView titleText, VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.imageView = imageView;
        this.container = container;
        this.progressContainer = progressContainer;
        this.touchView = touchView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.videoView = videoView;
    }
    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When root is null the attach flag is ignored and the root's layout_ attributes are not
        // applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_story_page, root, attachToRoot, component);
    }
    public abstract void setVideoState(@Nullable StoryEntry VideoState);
}
