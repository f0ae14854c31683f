package threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each task on the given looper's thread (the car Masterpass finalize page posts its polled answer to the main looper). */
class LooperExecutor(looper: Looper) : Executor {
    private val handler = Handler(looper)

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
