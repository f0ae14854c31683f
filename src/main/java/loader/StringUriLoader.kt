package loader

import android.net.Uri
import load.LoadContext

/**
 * Parses [Uri] objects from [String]s.
 */
class StringUriLoader : ModelLoader<String, Uri> {
    override fun load(model: String, loadContext: LoadContext): Uri {
        return Uri.parse(model)
    }
}
