/*
 * Abstract binding holder for a row with two text views and a seek bar. A subclass passes in the
 * views it found in the inflated layout, and the constructor forwards the binding component, root
 * view and observed-field count to ViewDataBinding before storing the three views as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSeekBarItemBinding extends ViewDataBinding {

    public final TextView firstTextView;
    public final TextView secondTextView;
    public final SeekBar seekBar;

    protected BaseSeekBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView
        , TextView secondTextView
        , SeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.seekBar = seekBar;
    }
}
