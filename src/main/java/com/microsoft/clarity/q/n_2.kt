package com.microsoft.clarity.q

import java.lang.reflect.Method

// Resolves a declared method by class and method name, caching it as accessible.
class n_2(
    val a: String,
    val b: String,
    val c: Array<out Class<*>>
) : () -> Method {

    override fun invoke(): Method {
        // The cache key is the class and method name only; parameter types are not part of it.
        val key = Pair(a, b)
        if (p.b[key] == null) {
            val cls = o_2.a(a)
            p.b[key] = cls.getDeclaredMethod(b, *c)
            // Set once when first cached, so every later call gets a method that is already
            // accessible.
            p.b[key]!!.isAccessible = true
        }
        return p.b[key]!!
    }
}
