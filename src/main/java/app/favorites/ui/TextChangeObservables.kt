package app.favorites.ui

import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/** A text field's changes as the field itself, once now and on each edit (what the invoice form's checks read). */
object TextChangeObservables {
    fun <T : TextView> changes(view: T): Observable<T> = RxTextView.textChanges(view).map { view }
}
