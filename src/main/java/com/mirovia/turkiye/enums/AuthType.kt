/*
 * Lists the authentication methods, each tied to the exact name string used for it, with lookup by
 * that name.
 */
package com.mirovia.turkiye.enums

enum class AuthType(val authName: String) {
    NONE("None"),
    OTP("Otp"),
    THREE_D("_3D"),
    RTA("Rta"),
    NO_AUTH("NoAuth");

    companion object {
        /**
         * Matches the name exactly, so "_3D" gives THREE_D, while null or an unknown name gives
         * null rather than NONE.
         */
        fun getValueByKey(key: String?) : AuthType? {
            return try {
                AuthType.values().firstOrNull { it.authName == key }
            } catch (e: Exception) {
                NONE
            }
        }

        fun getList() : List<String> {
            return values().map { it.authName }
        }
    }
}
