/*
 * Stand-in backend, not the real service: the signed-in user's favourite lists (app.favorite.api.FavoriteSuspendApi,
 * FavoriteCallApi on uyelik/api/v2/), kept per user in Store collection "favorites.lists/{userId}" (id -> list).
 * Every answer is an ApiResponse; guests get 401.
 *   GET    favorite-list/{pageNumber}   FavoriteListResponse {currentPage, lists: [{id, images, nbItems, title}], totalItem, totalPage}
 *                                       (newest list first, PAGE_SIZE lists a page)
 *   POST   add-favorite-list            AddFavoriteListRequest {title} -> AddFavoriteListResponse {id}; 400 for a blank title
 *                                       or one the user already has
 *   POST   update-favorite-list         UpdateFavoriteListRequest {id, title}; 404 for another user's or a missing list
 *   DELETE delete-favorite-list         DeleteFavoriteListRequest {id}; 404 as above
 *   GET    favorites?list=&page=        FavoritePage {items, listName, page, pageCount, shareKey, totalItems} of the list
 *                                       (items of the list with the asked isSearch flag; none are added here yet)
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class FavoriteApi implements Feature {
    static final int PAGE_SIZE = 10;
    private static final String P = "uyelik/api/v2/";

    @Override
    public void register(Router r, Store s) {
        r.get(P + "favorite-list/{pageNumber}", AccountApi.signedIn(FavoriteApi::lists));
        r.post(P + "add-favorite-list", AccountApi.signedIn(FavoriteApi::addList));
        r.post(P + "update-favorite-list", AccountApi.signedIn(FavoriteApi::updateList));
        r.delete(P + "delete-favorite-list", AccountApi.signedIn(FavoriteApi::deleteList));
        r.get(P + "favorites", AccountApi.signedIn(FavoriteApi::favorites));
    }

    static Map<String, JsonObject> listsOf(JsonObject user) {
        return Store.get().collection("favorites.lists/" + AccountApi.idOf(user));
    }

    /** The user's lists, newest (highest id) first. */
    static List<JsonObject> sorted(JsonObject user) {
        List<JsonObject> out = new ArrayList<>(listsOf(user).values());
        out.sort(Comparator.comparingInt((JsonObject l) -> Json.num(l, "id", 0)).reversed());
        return out;
    }

    static JsonObject view(JsonObject list) {
        JsonArray items = list.getAsJsonArray("items");
        JsonArray images = new JsonArray();
        for (JsonElement e : items) {
            String img = Json.str(e.getAsJsonObject(), "image", "");
            if (!img.isEmpty() && images.size() < 4) images.add(img);
        }
        return Json.obj("id", Json.num(list, "id", 0), "images", images, "nbItems", items.size(), "title", Json.str(list, "title", ""));
    }

    static Res lists(Req req, JsonObject user) {
        int page;
        try {
            page = Integer.parseInt(req.path("pageNumber"));
        } catch (NumberFormatException e) {
            return Res.apiError(400, "Geçersiz sayfa.");
        }
        if (page < 1) return Res.apiError(400, "Geçersiz sayfa.");
        List<JsonObject> all = sorted(user);
        int totalPage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) out.add(view(all.get(i)));
        return Res.api(Json.obj("currentPage", page, "lists", out, "totalItem", all.size(), "totalPage", totalPage));
    }

    /** The trimmed title, or null when it is blank. */
    static String title(JsonObject body) {
        String t = Json.str(body, "title", "").trim();
        return t.isEmpty() ? null : t;
    }

    static boolean taken(JsonObject user, String title, int exceptId) {
        for (JsonObject l : listsOf(user).values()) {
            if (Json.num(l, "id", 0) != exceptId && Json.str(l, "title", "").toLowerCase(Locale.ROOT).equals(title.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    static synchronized Res addList(Req req, JsonObject user) {
        String title = title(req.obj());
        if (title == null) return Res.apiError(400, "Liste adı boş olamaz.");
        if (taken(user, title, -1)) return Res.apiError(400, "Bu adla bir listeniz zaten var.");
        int id = Integer.parseInt(Store.get().nextId(""));
        listsOf(user).put(String.valueOf(id), Json.obj("id", id, "title", title, "items", new JsonArray(),
                "shareKey", Store.get().newToken("fav-")));
        return Res.api(Json.obj("id", id), "Liste oluşturuldu.");
    }

    static synchronized Res updateList(Req req, JsonObject user) {
        JsonObject b = req.obj();
        JsonObject list = listsOf(user).get(String.valueOf(Json.num(b, "id", 0)));
        if (list == null) return Res.apiError(404, "Liste bulunamadı.");
        String title = title(b);
        if (title == null) return Res.apiError(400, "Liste adı boş olamaz.");
        if (taken(user, title, Json.num(list, "id", 0))) return Res.apiError(400, "Bu adla bir listeniz zaten var.");
        list.addProperty("title", title);
        return Res.api(null, "Liste güncellendi.");
    }

    static synchronized Res deleteList(Req req, JsonObject user) {
        JsonObject removed = listsOf(user).remove(String.valueOf(Json.num(req.obj(), "id", 0)));
        return removed == null ? Res.apiError(404, "Liste bulunamadı.") : Res.api(null, "Liste silindi.");
    }

    static Res favorites(Req req, JsonObject user) {
        JsonObject list = listsOf(user).get(req.query("list") == null ? "" : req.query("list"));
        if (list == null) return Res.apiError(404, "Liste bulunamadı.");
        int page = Math.max(1, parse(req.query("page"), 1));
        int isSearch = parse(req.query("isSearch"), 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray("items")) {
            if (Json.num(e.getAsJsonObject(), "isSearch", 0) == isSearch) items.add(e.getAsJsonObject());
        }
        int pageCount = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) out.add(items.get(i));
        return Res.api(Json.obj("items", out, "listName", Json.str(list, "title", ""), "page", page, "pageCount", pageCount,
                "shareKey", Json.str(list, "shareKey", ""), "totalItems", items.size()));
    }

    static int parse(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
