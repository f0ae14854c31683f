/*
 * Finds classes, declared methods and fields by name through reflection, and turns any failure to
 * find a method or field into null.
 */
package com.microsoft.clarity.q

import java.lang.reflect.Field
import java.lang.reflect.Method

object o_2 {

    @Throws(ClassNotFoundException::class)
    fun a(name: String): Class<*> {
        // Class.forName runs only when p.a has no entry for the name; a failed lookup throws and
        // leaves p.a unchanged.
        if (p.a[name] == null) {
            p.a[name] = Class.forName(name)
        }
        return p.a[name]!!
    }

    fun a(cls: String, method: String, vararg parameterTypes: Class<*>): Method? {
        val task = n_2(cls, method, parameterTypes)
        // Any exception from n_2, such as an unknown class or method, becomes null.
        return try {
            task.invoke()
        } catch (e: Exception) {
            null
        }
    }

    fun a(cls: String, field: String): Field? {
        val task = m_2(cls, field)
        return try {
            task.invoke() as Field?
        } catch (e: Exception) {
            null
        }
    }
}
