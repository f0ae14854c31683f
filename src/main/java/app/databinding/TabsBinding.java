/*
 * Declares the view references for a layout with a TabLayout, a ViewPager, a button, an icon and
 * an overlay view. It also declares an AuthBottomSheet handler, which a concrete subclass stores
 * through setHandler and getHandler returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.auth.ui.AuthBottomSheet;
import com.pelrilio.android.dornenex.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for R.layout.fragment_login_signup_dialog. The view fields are final and set once by a generated
 * subclass. The handler variable is set through setHandler.
 */
public abstract class TabsBinding extends ViewDataBinding {
    public final AppCompatImageButton mButton;

    public final AppCompatImageView mIcon;

    public final TabLayout mTabs;

    public final ViewPager mPager;

    public final View mOverlay;

    protected AuthBottomSheet mHandler;

    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView mIcon
        , TabLayout mTabs
        , AppCompatImageButton mButton
        , View mOverlay
        , ViewPager mPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = mIcon;
        this.mTabs = mTabs;
        this.mButton = mButton;
        this.mOverlay = mOverlay;
        this.mPager = mPager;
    }

    public abstract void setHandler(AuthBottomSheet handler);

    /**
     * Returns the handler a subclass stored in mHandler, or null before one is stored.
     */
    public AuthBottomSheet getHandler() {
        return mHandler;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while fragment_login_signup_dialog is generated as a TabsBinding
     * subclass; attachToRoot decides whether the new view joins root.
     */
    @Deprecated
    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_signup_dialog, root, attachToRoot, bindingComponent);
    }
}
