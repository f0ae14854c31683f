/*
 * Stand-in backend, not the real service: the in-memory state that the stand-in endpoints share
 * (users and their tokens, bus client tokens, devices, bookings, favourites, any named collection).
 * One per JVM class loader; Backend.reset() empties it between tests.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {
    private static final Store INSTANCE = new Store();

    /** user id -> user (the fields of com.dornenex.model.entity.User: id, firstName, lastName, email ...). */
    public final ConcurrentMap<String, JsonObject> users = new ConcurrentHashMap<>();
    /** user access token -> user id. */
    public final ConcurrentMap<String, String> userTokens = new ConcurrentHashMap<>();
    /** bus access token -> client id (issued by oauth/v2/token). */
    public final ConcurrentMap<String, String> busTokens = new ConcurrentHashMap<>();
    /** device id -> last device registration (add-push-id / settings body). */
    public final ConcurrentMap<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** booking id / PNR -> booking. */
    public final ConcurrentMap<String, JsonObject> bookings = new ConcurrentHashMap<>();
    /** user id (or device id for guests) -> favourites. */
    public final ConcurrentMap<String, List<JsonObject>> favourites = new ConcurrentHashMap<>();
    private final ConcurrentMap<String, ConcurrentMap<String, JsonObject>> collections = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);

    private Store() {
    }

    public static Store get() {
        return INSTANCE;
    }

    /** A named collection for a feature's own records (id -> record). */
    public ConcurrentMap<String, JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    /** A fresh id: prefix + increasing number, e.g. "PNR1001". */
    public String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    /** A fresh opaque token. */
    public String newToken(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    public List<JsonObject> favouritesOf(String owner) {
        return favourites.computeIfAbsent(owner, k -> new CopyOnWriteArrayList<>());
    }

    /** The user a user access token belongs to, or null. */
    public JsonObject userOfToken(String token) {
        String id = token == null ? null : userTokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The user with this e-mail (case-insensitive), or null. */
    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) {
            if (email.equalsIgnoreCase(Json.str(u, "email", null))) return u;
        }
        return null;
    }

    /** Issues a user access token for the user id. */
    public String issueUserToken(String userId) {
        String t = newToken("u-");
        userTokens.put(t, userId);
        return t;
    }

    /** Issues a bus client token (oauth/v2/token). */
    public String issueBusToken(String clientId) {
        String t = newToken("bus-");
        busTokens.put(t, clientId == null ? "" : clientId);
        return t;
    }

    public boolean isBusToken(String token) {
        return token != null && busTokens.containsKey(token);
    }

    public List<JsonObject> all(Map<String, JsonObject> m) {
        return new ArrayList<>(m.values());
    }

    void clear() {
        users.clear();
        userTokens.clear();
        busTokens.clear();
        devices.clear();
        bookings.clear();
        favourites.clear();
        collections.clear();
    }
}
