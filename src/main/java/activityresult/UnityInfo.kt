/*
 * Holds a volatile Unity version string; isUnityApp is true only when it starts with "Unity.".
 */
package activityresult


object UnityInfo {
    @Volatile
    private var unityVersion: String? = null

    @JvmStatic
    fun getUnityVersion(): String? {
        return unityVersion
    }

    @JvmStatic
    val isUnityApp: Boolean
        get() = unityVersion?.let { it.startsWith("Unity.", false) } ?: false
}
