package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base exposing one AppCompatTextView, label; the constructor forwards its
 * first three arguments to ViewDataBinding and stores the fourth.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final AppCompatTextView label;

    protected SingleTextBinding2(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView) {
        super(paramObject, paramView, paramInt);
        this.label = paramAppCompatTextView;
    }
}
