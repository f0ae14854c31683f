package com.microsoft.clarity.q

// Replaces any value containing "@" with a run of asterisks.
class w_2(val a: Int) : (String) -> String {
    override fun invoke(s: String): String {
        // Output length is always a, whatever the input. Example: a=3, "x@y" gives "***".
        return if (s.contains("@")) "*".repeat(a) else s
    }
}
