/*
 * In-memory OkHttp cookie jar that lives as long as this instance. Saving replaces any stored
 * cookie that has the same name and path, whatever its domain. Loading returns the stored cookies
 * that Cookie.matches accepts for the request URL by domain, path and secure flag.
 */
package network

import java.util.ArrayList
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import timber.log.Timber

class CookieStore : CookieJar {
    private val cookies: MutableList<Cookie> = ArrayList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            Timber.d("Saving cookie: ${cookie.name}")
            // Removing matches before adding keeps one cookie per name and path. Within one
            // response, a later duplicate wins.
            this.cookies.removeAll { candidate -> matchesCookie(cookie, candidate) }

            this.cookies.add(cookie)
        }
    }

    private fun matchesCookie(cookie: Cookie, candidate: Cookie): Boolean {
        // In case both cookies have different name this shortcuts the comparison
        if (candidate.name != cookie.name) {
            return false
        }

        return candidate.path == cookie.path
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val result = ArrayList<Cookie>()
        for (cookie in cookies) {
            if (cookie.matches(url)) {
                result.add(cookie)
            }
        }
        return result
    }
}
