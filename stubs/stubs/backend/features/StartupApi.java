/*
 * Stand-in backend, not the real service: the endpoints the app calls at start-up.
 *   POST ucak-bileti/api/v5/settings.json   MainApiService.getSettings(DeviceInfoRequest) -> ApiResponse<SettingsResponse>
 *   POST uyelik/api/v2/add-push-id.json     UserProfileApi.addPushId(DeviceInfoRequest)   -> ApiResponse<Any>
 *   POST uyelik/api/v2/user-app             UserProfileApi.registerUserApp(UserAppRequest) -> ApiResponse<Any>
 *   POST oauth/v2/token                     bus BusApi.getBusToken(TokenDto)              -> BusToken
 * settings.json also names the other apps the account tab offers (data/settings.json "cross_app_redirection").
 * Backend.setSettingsStatus(503|403) makes settings.json fail for a test; Backend.setSettings(key, json) replaces a key of
 * data/settings.json for a test ("versions"; "system_message": a message the server sends every device, e.g. a web page).
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalTime;
import stubs.backend.Auth;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class StartupApi implements Feature {

    @Override
    public void register(Router router, Store store) {
        router.post("ucak-bileti/api/v5/settings.json", StartupApi::settings);
        router.post("uyelik/api/v2/add-push-id.json", StartupApi::addPushId);
        router.post("uyelik/api/v2/user-app", StartupApi::registerUserApp);
        router.post("oauth/v2/token", StartupApi::busToken);
    }

    /** Settings for this device and app version; the user when the request carries a user token. */
    static Res settings(Req req) {
        JsonObject device = req.obj();
        int versionCode = Json.num(device, "version_code", 0);
        if (versionCode <= 0) return Res.apiError(400, "version_code eksik");
        String deviceId = Json.str(device, "device_id", "");
        if (!deviceId.isEmpty()) req.store().devices.put(deviceId, device);

        JsonObject cfg = Data.object("settings.json");
        req.store().collection("settings").forEach(cfg::add);
        JsonObject user = Auth.user(req);
        JsonObject out = new JsonObject();
        JsonObject systemMessage = updateMessage(cfg, versionCode);
        if (systemMessage == null && cfg.has("system_message")) systemMessage = cfg.getAsJsonObject("system_message");
        if (systemMessage != null) out.add("system_message", systemMessage);
        out.add("holiday_data", Data.array("holidays.json"));
        out.add("company_info", Json.obj("title", Json.str(cfg, "company_title", "")));
        JsonArray wordings = cfg.getAsJsonArray("welcome_wordings");
        out.add("welcome_wordings", wordings);
        out.addProperty("welcome_wording", wordingFor(wordings, LocalTime.now(), user));
        if (user != null) out.add("user", user);
        out.addProperty("add_internal_assurance_auto", Json.num(cfg, "add_internal_assurance_auto", 0));
        // No splash video: status false and no URL, so the app downloads nothing.
        out.add("splash_screen_animation", Json.obj("status", false));
        out.add("round_prices_in_search", cfg.get("round_prices_in_search"));
        out.add("crossAppRedirection", cfg.get("cross_app_redirection"));
        return Res.api(out);
    }

    /** A system message only when this version must update: below min_version (forced) or listed as bad. */
    static JsonObject updateMessage(JsonObject cfg, int versionCode) {
        JsonObject v = cfg.getAsJsonObject("versions");
        int min = Json.num(v, "min_version", 0);
        boolean bad = false;
        for (JsonElement e : v.getAsJsonArray("bad_versions")) bad |= e.getAsInt() == versionCode;
        if (versionCode >= min && !bad) return null;
        JsonObject m = cfg.getAsJsonObject("update_message").deepCopy();
        m.addProperty("status", true);
        JsonObject version = v.deepCopy();
        version.addProperty("force_to_update", versionCode < min);
        m.add("version", version);
        return m;
    }

    /** The wording whose time range holds now; with the user's first name for a signed-in user. */
    static String wordingFor(JsonArray wordings, LocalTime now, JsonObject user) {
        for (JsonElement e : wordings) {
            JsonObject w = e.getAsJsonObject();
            JsonObject range = w.getAsJsonObject("time_range");
            LocalTime start = LocalTime.parse(Json.str(range, "start", "00:00"));
            LocalTime end = LocalTime.parse(Json.str(range, "end", "23:59"));
            if (now.isBefore(start) || now.isAfter(end.plusSeconds(59))) continue;
            if (user == null) return Json.str(w, "text", "");
            return String.format(Json.str(w, "text_for_logged_user", "%s"), Json.str(user, "firstName", ""));
        }
        return "";
    }

    /** Records the push id of a signed-in user's device. */
    static Res addPushId(Req req) {
        Res denied = Auth.requireUser(req);
        if (denied != null) return denied;
        JsonObject device = req.obj();
        String deviceId = Json.str(device, "device_id", "");
        String pushId = Json.str(device, "push_id", "");
        if (deviceId.isEmpty()) return Res.apiError(400, "device_id eksik");
        String userId = Json.str(Auth.user(req), "id", "");
        device.addProperty("user_id", userId);
        req.store().devices.put(deviceId, device);
        return Res.api(Json.obj("user_id", userId, "device_id", deviceId, "push_id", pushId));
    }

    /** Records which app (advertising id) runs on which device, for the signed-in user if any. */
    static Res registerUserApp(Req req) {
        JsonObject body = req.obj();
        String deviceId = Json.str(body, "device_id", "");
        if (deviceId.isEmpty()) return Res.apiError(400, "device_id eksik");
        JsonObject user = Auth.user(req);
        JsonObject rec = Json.obj("device_id", deviceId, "platform", Json.str(body, "platform", ""),
                "app_id", Json.str(body, "app_id", null), "user_id", user == null ? null : Json.str(user, "id", null));
        req.store().collection("user-apps").put(deviceId, rec);
        return Res.api(rec);
    }

    /** Client-credentials token for the bus API; the bus endpoints accept only tokens issued here. */
    static Res busToken(Req req) {
        JsonObject body = req.obj();
        String grant = Json.str(body, "grant_type", "");
        if (!"client_credentials".equals(grant)) {
            return Res.json(400, Json.obj("error", "unsupported_grant_type",
                    "message", "grant_type must be client_credentials"));
        }
        String clientId = Json.str(body, "client_id", "");
        String token = req.store().issueBusToken(clientId);
        return Res.json(Json.obj("access_token", token, "expires_in", 3600, "token_type", "bearer"));
    }
}
