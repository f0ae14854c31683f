package com.microsoft.clarity.q

import com.microsoft.clarity.c.c_2

object v_2 {

    // Runs the task up to three times; retryable results and exceptions count as attempts.
    fun a(task: () -> u_2): s_2 {
        var attempts = 0
        while (attempts < 3) {
            try {
                // A result that is neither s_2 nor r_2 does not count as an attempt.
                when (val result = task()) {
                    is s_2 -> return result
                    is r_2 -> attempts++
                    else -> {}
                }
            } catch (e: Exception) {
                // The third exception is rethrown as it is.
                if (++attempts >= 3) throw e
            }
        }
        // Reached only after three r_2 results.
        throw c_2(3)
    }
}
