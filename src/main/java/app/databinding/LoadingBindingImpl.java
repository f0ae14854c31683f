/*
 * Binds a loading indicator with two nullable inputs: a loading flag (bit 0x1) and an animation
 * name (bit 0x2), with 0x4 marking full invalidation. Each setter stores its value, sets its bit
 * under the lock, notifies its property id and requests a rebind. executeBindings snapshots the
 * bits. On mask 0x5 it starts or stops the animation and swaps two backgrounds; on mask 0x6 it
 * passes the animation name to ViewBindings.loadImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingBindingImpl extends LottieBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array. The root frame is only tag-cleared, while secondFrame and
     * iconView get backgrounds during binding.
     */
    private final FrameLayout firstFrame;
    private final FrameLayout secondFrame;
    private final ImageView iconView;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks 0x5 and 0x6, so a full invalidation reapplies the
            // animation state, the backgrounds and the animation name.
            this.dirtyFlags = 4l;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LoadingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four slots, all reached through binding tags because sViewsWithIds is null: 0 is the
        // root frame, 1 the inner frame, 2 the icon and 3 the animation view.
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            );
        this.animationView.setTag(null);
        this.firstFrame = (FrameLayout) bindings[0];
        this.firstFrame.setTag(null);
        this.secondFrame = (FrameLayout) bindings[1];
        this.secondFrame.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setLoading((Boolean) variable);
        } else if (131 == variableId) {
            setAnimationName((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setAnimationName(@Nullable String AnimationName) {
        this.animationName = AnimationName;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String animationName = this.animationName;
        android.graphics.drawable.Drawable secondFrameBackground = null;
        boolean loadingAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable iconViewBackground = null;

        if ((dirtyFlags & 0x5) != 0) {
            // A null loading flag unboxes to false, which stops the animation and leaves both
            // backgrounds null.
            loadingAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x5) != 0) {
                if(loadingAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40;
                } else {
                        dirtyFlags |= 0x20;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(loadingAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10;
                } else {
                        dirtyFlags |= 0x8;
                }
            }
            // The green drawable is fetched separately for each view, through AppCompatResources,
            // on every 0x5 pass where loading is true.
            if(loadingAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse) {
                    secondFrameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondFrame.getContext(), R.drawable.btn_green_bg);
            }
            if(loadingAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse) {
                    iconViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.btn_green_bg);
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            app.binding.utils.ViewBindings.setPlaying(this.animationView, loadingAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse);
            // When loading is false, the null drawables clear any background set by an earlier
            // true pass, so toggling the flag turns the green background on and off.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondFrame, secondFrameBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, iconViewBackground);
        }
        // The animation name is applied independently of the loading flag, and a null name is
        // passed through unchanged.
        if ((dirtyFlags & 0x6) != 0) {
            app.binding.utils.ViewBindings.loadImage(this.animationView, animationName);
        }
    }
}
