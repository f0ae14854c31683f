package com.pelrilio.android.dornenex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.features.application.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: surefire leaves it out unless asked for by name
 * (`mvn test -Dtest=StartHost [-Dstart.uri=travelapp://...] [-Dstart.extras=key=value,...]`).
 * Starts the stand-in backend, boots the Application, launches MainActivity and follows the activities it opens,
 * printing each screen and writing a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {
    @Test
    fun run() {
        Backend.start()
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "start-host")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        System.getProperty("start.uri")?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        val dir = File("target/screens").apply { mkdirs() }
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        for (step in 1..8) {
            var next: Intent? = null
            for (tick in 1..200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
                Thread.sleep(20)
            }
            snapshot(activity, File(dir, "$step-${activity.javaClass.simpleName}.png"))
            println("screen $step: ${activity.javaClass.name}")
            val target = next?.component?.className ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, next).setup().get()
        }
        println("reached: ${activity.javaClass.name}")
    }

    private fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
