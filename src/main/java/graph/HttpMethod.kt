/*
 * Enumerates three HTTP verbs: GET, POST and DELETE.
 */
package graph

enum class HttpMethod {
    GET, POST, DELETE
}
