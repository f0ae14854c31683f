/*
 * Accepts a token only when it is non-null, non-empty and contains no space character.
 */
package login

object TokenFormat {
    @JvmStatic
    fun isValidToken(token: String?): Boolean {
        if (token == null || token.isEmpty()) {
            return false
        }
        return if (token.indexOf(' ') >= 0) {
            false
        } else true
    }
}
