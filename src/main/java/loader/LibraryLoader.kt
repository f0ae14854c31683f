package loader

import android.content.Context
import java.io.File

/**
 * Loads the native libraries the app ships (the lib*.so files of its native library directory) at
 * start-up, so a missing or broken one shows up there. A library that fails to load is reported as
 * an exception after the others were tried.
 */
object LibraryLoader {
    @JvmStatic
    fun load(context: Context) {
        val dir = context.applicationInfo.nativeLibraryDir?.let { File(it) } ?: return
        val failed = mutableListOf<String>()
        dir.listFiles { file -> file.name.startsWith("lib") && file.name.endsWith(".so") }?.forEach { lib ->
            try {
                System.loadLibrary(lib.name.removePrefix("lib").removeSuffix(".so"))
            } catch (e: UnsatisfiedLinkError) {
                failed += lib.name
            }
        }
        if (failed.isNotEmpty()) throw IllegalStateException("Native libraries not loaded: $failed")
    }
}
