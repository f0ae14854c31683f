package load

import android.content.Context

/**
 * The context of one load that the model loaders (`loader.*`) read: the Android context to resolve resources and packages with.
 */
class LoadContext(val context: Context)
