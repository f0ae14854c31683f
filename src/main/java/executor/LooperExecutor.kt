package executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each command on the thread of the given looper (MasterpassFinalizePaymentWebViewModel: its poll's answer on the main looper). */
class LooperExecutor(looper: Looper) : Executor {
    private val handler = Handler(looper)

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
