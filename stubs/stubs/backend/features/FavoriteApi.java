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
 *   GET    favorites?list=&page=&provider=&isSearch=  FavoritePage {items, listName, page, pageCount, shareKey, totalItems}:
 *                                       the list's items of that provider ("flight"/"hotel") and isSearch flag, as FlightItem/HotelItem
 *   POST   add-favorite                 AddFavoriteRequest {list, provider, image, itemHash, detailUrl, isSearch, params (JSON text)}:
 *                                       the item joins the list with a new id; 404 for a missing list
 *   DELETE delete-favorite              DeleteFavoriteListRequest {id}: the item of that id leaves the user's list; 404 when none holds it
 *   POST   favorite-change-date         UpdateFavoriteDateRequest {favorite, departureDate, returnDate}: a flight item's new dates
 *   POST   favorite-change-hotel-dates  UpdateHotelFavoriteDateRequest {favorite, checkInDate, checkOutDate}: a hotel item's new dates
 *   GET    all-favorites?provider=      FavoriteItemList {groups: [{items}]}: one group per list, that provider's items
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
        r.post(P + "add-favorite", AccountApi.signedIn(FavoriteApi::addItem));
        r.delete(P + "delete-favorite", AccountApi.signedIn(FavoriteApi::deleteItem));
        r.post(P + "favorite-change-date", AccountApi.signedIn(FavoriteApi::changeFlightDates));
        r.post(P + "favorite-change-hotel-dates", AccountApi.signedIn(FavoriteApi::changeHotelDates));
        r.get(P + "all-favorites", AccountApi.signedIn(FavoriteApi::allFavorites));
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
        String provider = req.query("provider");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (Json.num(it, "isSearch", 0) == isSearch && (provider == null || provider.equals(Json.str(it, "provider", "")))) items.add(itemView(it));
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

    /** An item as the app reads it: HotelItem for "hotel", FlightItem otherwise; its dates and names come from its params. */
    static JsonObject itemView(JsonObject it) {
        JsonObject p = it.has("params") && it.get("params").isJsonObject() ? it.getAsJsonObject("params") : new JsonObject();
        JsonObject v = Json.obj("id", Json.num(it, "id", 0), "imageUrl", Json.str(it, "image", ""), "searchHash", Json.str(it, "itemHash", ""),
                "detailUrl", Json.str(it, "detailUrl", ""), "searchLink", Json.str(it, "detailUrl", ""), "appParams", p);
        if ("hotel".equals(Json.str(it, "provider", ""))) {
            v.addProperty("hotelName", Json.str(p, "hotel_name", null));
            v.addProperty("destination", Json.str(p, "destination", null));
            v.addProperty("checkInDate", Json.str(p, "check_in_date", null));
            v.addProperty("checkOutDate", Json.str(p, "check_out_date", null));
            v.addProperty("totalGuests", Json.num(p, "total_guests", 0));
            v.addProperty("totalRooms", Json.num(p, "total_rooms", 0));
        } else {
            v.add("params", p);
            v.addProperty("departureDate", Json.str(p, "departure_date", null));
            v.addProperty("returnDate", Json.str(p, "return_date", null));
            v.addProperty("from", place(p, "origin"));
            v.addProperty("to", place(p, "destination"));
            v.addProperty("totalPassenger", Json.num(p, "passenger_count", 0));
            v.addProperty("type", Json.str(p, "is_one_way", "").equals("true") ? "GIDIS" : "GIDIS-DONUS");
        }
        return v;
    }

    static String place(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e != null && e.isJsonObject() ? Json.str(e.getAsJsonObject(), "airport_name", Json.str(e.getAsJsonObject(), "city_name", "")) : "";
    }

    static synchronized Res addItem(Req req, JsonObject user) {
        JsonObject b = req.obj();
        JsonObject list = listsOf(user).get(String.valueOf(Json.num(b, "list", 0)));
        if (list == null) return Res.apiError(404, "Liste bulunamadı.");
        JsonElement params;
        try {
            params = com.google.gson.JsonParser.parseString(Json.str(b, "params", "{}"));
        } catch (RuntimeException e) {
            return Res.apiError(400, "Geçersiz parametreler.");
        }
        int id = Integer.parseInt(Store.get().nextId(""));
        list.getAsJsonArray("items").add(Json.obj("id", id, "provider", Json.str(b, "provider", ""), "image", Json.str(b, "image", ""),
                "itemHash", Json.str(b, "itemHash", ""), "detailUrl", Json.str(b, "detailUrl", ""),
                "isSearch", b.has("isSearch") && b.get("isSearch").getAsBoolean() ? 1 : 0, "params", params.isJsonObject() ? params : new JsonObject()));
        return Res.api(null, "Favorilere eklendi.");
    }

    /** The user's item of that id, or null. */
    static JsonObject item(JsonObject user, int id) {
        for (JsonObject l : listsOf(user).values()) {
            for (JsonElement e : l.getAsJsonArray("items")) if (Json.num(e.getAsJsonObject(), "id", 0) == id) return e.getAsJsonObject();
        }
        return null;
    }

    static synchronized Res deleteItem(Req req, JsonObject user) {
        JsonObject it = item(user, Json.num(req.obj(), "id", 0));
        if (it == null) return Res.apiError(404, "Favori bulunamadı.");
        for (JsonObject l : listsOf(user).values()) l.getAsJsonArray("items").remove(it);
        return Res.api(null, "Favori silindi.");
    }

    static synchronized Res changeFlightDates(Req req, JsonObject user) {
        JsonObject b = req.obj();
        JsonObject it = item(user, Json.num(b, "favorite", 0));
        if (it == null) return Res.apiError(404, "Favori bulunamadı.");
        String dep = day(Json.str(b, "departureDate", "")), ret = day(Json.str(b, "returnDate", ""));
        if (dep == null) return Res.apiError(400, "Gidiş tarihi geçersiz.");
        if (ret != null && ret.compareTo(dep) < 0) return Res.apiError(400, "Dönüş tarihi gidişten önce olamaz.");
        JsonObject p = it.getAsJsonObject("params");
        p.addProperty("departure_date", dep);
        p.addProperty("return_date", ret);
        return Res.api(null, "Tarihler güncellendi.");
    }

    /** The day (yyyy-MM-dd, the form the items' dates are answered in) of a date or ISO timestamp sent; null when it is none. */
    static String day(String s) {
        return s != null && s.matches("\\d{4}-\\d{2}-\\d{2}([T ].*)?") ? s.substring(0, 10) : null;
    }

    static synchronized Res changeHotelDates(Req req, JsonObject user) {
        JsonObject b = req.obj();
        JsonObject it = item(user, Json.num(b, "favorite", 0));
        if (it == null) return Res.apiError(404, "Favori bulunamadı.");
        String in = day(Json.str(b, "checkInDate", "")), out = day(Json.str(b, "checkOutDate", ""));
        if (in == null || out == null || out.compareTo(in) <= 0) return Res.apiError(400, "Giriş tarihi çıkıştan önce olmalı.");
        JsonObject p = it.getAsJsonObject("params");
        p.addProperty("check_in_date", in);
        p.addProperty("check_out_date", out);
        return Res.api(null, "Tarihler güncellendi.");
    }

    static Res allFavorites(Req req, JsonObject user) {
        String provider = req.query("provider");
        JsonArray groups = new JsonArray();
        for (JsonObject l : sorted(user)) {
            JsonArray items = new JsonArray();
            for (JsonElement e : l.getAsJsonArray("items")) {
                if (provider == null || provider.equals(Json.str(e.getAsJsonObject(), "provider", ""))) items.add(itemView(e.getAsJsonObject()));
            }
            groups.add(Json.obj("items", items));
        }
        return Res.api(Json.obj("groups", groups));
    }
}
