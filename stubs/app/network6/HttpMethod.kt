// Stand-in for an internal part of the Masterpass SDK (relocated to app.network6), not the real library: only the members the project calls.
package app.network6

/** HTTP method of an SDK route; value is the method name OkHttp takes. */
enum class HttpMethod(val value: String) { GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE") }
