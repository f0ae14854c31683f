package com.dornenex.common.util

class SessionStore {
    companion object {
        var token: String?
            get() = SessionStoreStatics.getToken()
            set(value) = SessionStoreStatics.setToken(value)
    }
}

private object SessionStoreStatics {
    private var token: String? = null

    fun getToken(): String? = token

    fun setToken(value: String?) {
        token = value
    }
}
