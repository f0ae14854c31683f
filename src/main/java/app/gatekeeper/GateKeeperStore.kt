/*
 * Keeps gate keepers per app id in concurrent maps; setting replaces an app's whole set, and a
 * repeated name keeps its last entry.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

internal class GateKeeperStore {

    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // The result is null when nothing was set for the app, and its order follows map iteration
        // rather than the input list.
        return gateKeepersByAppId[appId]?.map { it.value }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gkMap = ConcurrentHashMap<String, GateKeeper>()

        for (gateKeeper in gateKeeperList) {
            gkMap[gateKeeper.name] = gateKeeper
        }

        gateKeepersByAppId[appId] = gkMap
    }
}
