/*
 * Stand-in backend, not the real service: token checks the stand-in endpoints share.
 */
package stubs.backend;

import com.google.gson.JsonObject;

public final class Auth {
    private Auth() {
    }

    /** The signed-in user of the request's bearer token, or null (guest). */
    public static JsonObject user(Req req) {
        return Store.get().userOfToken(req.bearer());
    }

    /** null when the request carries a user token, else the 401 answer to return. */
    public static Res requireUser(Req req) {
        return user(req) != null ? null : Res.apiError(401, "Oturumunuzun süresi doldu, lütfen tekrar giriş yapın.");
    }

    /** null when the request carries a bus token from oauth/v2/token, else the 401 the BusAuthenticator reacts to. */
    public static Res requireBus(Req req) {
        return Store.get().isBusToken(req.bearer()) ? null : Res.apiError(401, "Invalid bus access token");
    }
}
