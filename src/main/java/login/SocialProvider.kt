/*
 * Maps provider names to enum constants by a lowercase label, which toString returns.
 */
package login

enum class SocialProvider(private val label: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    override fun toString() = label

    companion object {
        fun fromValue(value: String?): SocialProvider {
            for (socialProvider in values()) {
                if (socialProvider.toString() == value) {
                    return socialProvider
                }
            }
            // Any unmatched value falls back to FACEBOOK, including null and differently cased
            // text such as "Instagram".
            return FACEBOOK
        }
    }
}
