package com.dornenex.common.util

class SessionStore {
    companion object {
        var token: String?
            get() = SessionStoreStatics.getToken()
            set(value) = SessionStoreStatics.setToken(value)

        /** A hotel deep link's content token, kept as the session token (as DeepLinkHandler stores it). */
        fun storeContentHtml(contentHtml: String?) { token = contentHtml }
    }
}

private object SessionStoreStatics {
    private var token: String? = null

    fun getToken(): String? = token

    fun setToken(value: String?) {
        token = value
    }
}
