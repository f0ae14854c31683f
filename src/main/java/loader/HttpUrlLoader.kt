/*
 * Turns an OkHttp HttpUrl into its string form and never returns null.
 */
package loader

import okhttp3.HttpUrl
import load.LoadContext

class HttpUrlLoader : ModelLoader<HttpUrl, String> {
    override fun load(model: HttpUrl, loadContext: LoadContext): String {
        return model.toString()
    }
}
