package app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat activity the app's screens build on (app.dialog.BaseActivity); injection is done by the
 * subclass itself (AppInitializer.inject in onCreate).
 */
open class BaseAppCompatActivity : AppCompatActivity()
