/*
 * Holds direct references to the views of a date-range header: an image and four text views for
 * two titles and two dates. The fields are final and are filled once through the protected
 * constructor, which passes the remaining arguments up to ViewDataBinding.
 */
package calendar.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView calendarHeaderFirstDateTitle;
    public final AppCompatTextView calendarHeaderSecondDateTitle;
    public final AppCompatTextView endDateTv;
    public final AppCompatTextView startDateTv;

    /**
     * Only subclasses construct it; each view argument is stored as given, so a null argument
     * leaves its field null.
     */
    protected CalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView imageView, AppCompatTextView calendarHeaderFirstDateTitle, AppCompatTextView calendarHeaderSecondDateTitle, AppCompatTextView endDateTv, AppCompatTextView startDateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.calendarHeaderFirstDateTitle = calendarHeaderFirstDateTitle;
        this.calendarHeaderSecondDateTitle = calendarHeaderSecondDateTitle;
        this.endDateTv = endDateTv;
        this.startDateTv = startDateTv;
    }
}
