/*
 * Holds direct references to the three views of the fragment_my_passports layout, plus a listener
 * variable, and can build itself by inflating that layout. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal; the one-argument form supplies the default binding component.
 * Subclasses receive the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ButtonListBinding6 extends ViewDataBinding {

    @NonNull
    public final EnBtn actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView countText;

    @Bindable
    protected app.passport.PaymentResultDialogFragment mListener;

    protected ButtonListBinding6(Object bindingComponent, View root, int localFieldCount
        , EnBtn actionButton
        , RecyclerView itemList
        , AppCompatTextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.countText = countText;
    }


    /**
     * This only stores the listener: it calls neither notifyPropertyChanged nor requestRebind, so
     * views that depend on it are not refreshed by this call alone.
     */
    public void setListener(@Nullable app.passport.PaymentResultDialogFragment listener) { mListener = listener; }

    @Nullable
    public app.passport.PaymentResultDialogFragment getListener() { return mListener; }

    @NonNull
    public static ButtonListBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ButtonListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // detached and the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_passports, null, false, component);
    }
}
