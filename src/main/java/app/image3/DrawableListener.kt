/*
 * Load start, error and success callbacks; empty default bodies let implementers override only
 * some.
 */
package app.image3

import android.graphics.drawable.Drawable

public interface DrawableListener {
    public fun onLoadStart(placeholder: Drawable?): Unit{

    }

    public fun onLoadError(error: Drawable?): Unit{

    }

    public fun onLoadSuccess(result: Drawable?): Unit{

    }
}
