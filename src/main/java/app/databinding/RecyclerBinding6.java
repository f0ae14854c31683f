/*
 * Abstract data-binding base for R.layout.recycler, holding one RecyclerView and a nullable
 * adapter variable of type BusSisterViewModel that is set through a subclass's setAdapter. Neither
 * inflate overload takes a parent, so the root is always created detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.sisters.BusSisterViewModel;
import com.pelrilio.android.dornenex.R;

public abstract class RecyclerBinding6 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected BusSisterViewModel adapter;

    protected RecyclerBinding6(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(@Nullable BusSisterViewModel Adapter);

    @NonNull
    public static RecyclerBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, so
        // whoever adds the view must supply its own.
        return (RecyclerBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.recycler, null, false, bindingComponent);
    }
}
