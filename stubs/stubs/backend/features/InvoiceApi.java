/*
 * Stand-in backend, not the real service: the signed-in user's billing profiles (InvoiceApi, uyelik/api/v2/*).
 *   GET    get-invoice-list.json?page&limit&invoiceType   -> ApiResponse<List<Invoice>> (that type's page, newest first)
 *   POST   add-invoice.json           InvoiceRequest      -> ApiResponse<Unit> (400 when a required field is missing)
 *   PUT    edit-invoice.json/{id}     InvoiceRequest      -> ApiResponse<Unit> (404 for another user's id)
 *   DELETE delete-invoice.json/{id}                       -> ApiResponse<Unit>
 *   GET    get-city-list.json, get-town-list.json/{cityId} -> the form's city and town pickers (small table below)
 *   GET    ucak-bileti/get-cities/{country}   (FlightApi.foreignCities) -> bare List<ForeignCity>: the cities of
 *          data/flights.json's airports in that country (id the city slug), the form's city picker for a country not TR
 * Each user's profiles live in collection "invoice.list/{userId}", seeded from data/invoices.json on first use.
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class InvoiceApi implements Feature {
    private static final String P = "uyelik/api/v2/";
    /** city id, name, then its towns as id, name pairs. */
    private static final Object[][] CITIES = {
        {6, "Ankara", 1130, "Çankaya", 1131, "Keçiören"},
        {28, "İstanbul", 2588, "Ataşehir", 2589, "Kadıköy", 2590, "Beşiktaş"},
        {35, "İzmir", 3501, "Konak", 3502, "Karşıyaka"},
    };

    @Override
    public void register(Router r, Store s) {
        r.get(P + "get-invoice-list.json", AccountApi.signedIn(InvoiceApi::list));
        r.post(P + "add-invoice.json", AccountApi.signedIn((req, u) -> save(req, u, null)));
        r.put(P + "edit-invoice.json/{id}", AccountApi.signedIn((req, u) -> save(req, u, req.path("id"))));
        r.delete(P + "delete-invoice.json/{id}", AccountApi.signedIn(InvoiceApi::delete));
        r.get(P + "get-city-list.json", req -> Res.api(cities()));
        r.get(P + "get-town-list.json/{cityId}", req -> Res.api(towns(req.path("cityId"))));
        r.get("ucak-bileti/get-cities/{country}", req -> Res.json(foreignCities(req.path("country"))));
    }

    private static JsonArray foreignCities(String country) {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : Data.object("flights.json").getAsJsonArray("airports")) {
            JsonObject a = e.getAsJsonObject();
            if (Json.str(a, "country_code", "").equalsIgnoreCase(country) && seen.add(Json.str(a, "city_slug", "")))
                out.add(Json.obj("id", Json.str(a, "city_slug", ""), "name", Json.str(a, "city_name", "")));
        }
        return out;
    }

    /** The user's profiles, seeded once from data/invoices.json (entries keyed by the owner's e-mail). */
    private static synchronized Map<String, JsonObject> of(JsonObject user) {
        Store s = Store.get();
        String id = AccountApi.idOf(user);
        Map<String, JsonObject> own = s.collection("invoice.list/" + id);
        if (s.collection("invoice.seeded").putIfAbsent(id, new JsonObject()) == null) {
            for (JsonElement e : Data.array("invoices.json")) {
                JsonObject o = e.getAsJsonObject();
                if (!Json.str(o, "owner", "").equalsIgnoreCase(Json.str(user, "email", ""))) continue;
                JsonObject inv = o.getAsJsonObject("invoice").deepCopy();
                own.put(Json.str(inv, "id", ""), inv);
            }
        }
        return own;
    }

    static Res list(Req req, JsonObject user) {
        int page = Math.max(1, parse(req.query("page"), 1));
        int limit = Math.max(1, parse(req.query("limit"), 10));
        String type = req.query("invoiceType");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject inv : of(user).values()) {
            if (type == null || type.equals(Json.str(inv, "invoiceType", ""))) all.add(inv);
        }
        all.sort(Comparator.comparingInt((JsonObject o) -> Json.num(o, "id", 0)).reversed());
        int from = Math.min(all.size(), (page - 1) * limit);
        return Res.api(Json.arr(all.subList(from, Math.min(all.size(), from + limit))));
    }

    /** Adds (id null) or replaces the user's profile from the InvoiceRequest, after the checks the form also makes. */
    static Res save(Req req, JsonObject user, String id) {
        Map<String, JsonObject> own = of(user);
        if (id != null && !own.containsKey(id)) return Res.apiError(404, "Fatura bilgisi bulunamadı.");
        JsonObject b = req.obj();
        int type = Json.num(b, "invoiceType", 2);
        String name = Json.str(b, "name", "").trim();
        String address = Json.str(b, "address", "");
        boolean foreign = b.has("foreignNationals") && !b.get("foreignNationals").isJsonNull() && b.get("foreignNationals").getAsBoolean();
        String citizen = Json.str(b, "citizenNumber", "");
        String taxNumber = Json.str(b, "taxNumber", "");
        if (name.length() < 2) return Res.apiError(400, "Ad soyad / ünvan girilmelidir.");
        if (address.length() < 20 || address.length() > 300) return Res.apiError(400, "Adres 20 ile 300 karakter arasında olmalıdır.");
        if (type == 1 && !foreign && !citizen.matches("[1-9][0-9]{10}")) return Res.apiError(400, "T.C. kimlik numarası geçersiz.");
        if (type == 2 && taxNumber.length() < 10) return Res.apiError(400, "Vergi numarası geçersiz.");
        String newId = id != null ? id : String.valueOf(1000 + Integer.parseInt(Store.get().nextId("")));
        int city = Json.num(b, "city", 0);
        int town = Json.num(b, "town", 0);
        String countryCode = Json.str(b, "countryCode", "TR");
        JsonObject inv = Json.obj("id", Integer.parseInt(newId), "invoiceType", type, "name", name,
                "taxNumber", type == 2 ? taxNumber : "", "citizenNumber", type == 1 ? citizen : "",
                "taxOffice", type == 2 ? Json.str(b, "taxOffice", "") : "", "address", address,
                "country", Json.str(b, "country", countryCode), "country_name", "TR".equals(countryCode) ? "Türkiye" : Json.str(b, "country", countryCode),
                "city", city, "city_title", name(city, 0), "town", town, "town_title", name(city, town),
                "corporate", type == 2, "foreignNationals", foreign, "post_code", Json.str(b, "postCode", ""),
                "country_code", countryCode, "foreign_city_code", Json.str(b, "foreignCityCode", ""));
        own.put(newId, inv);
        return Res.api(null, id == null ? "Fatura bilginiz eklendi." : "Fatura bilginiz güncellendi.");
    }

    static Res delete(Req req, JsonObject user) {
        if (of(user).remove(req.path("id")) == null) return Res.apiError(404, "Fatura bilgisi bulunamadı.");
        return Res.api(null, "Fatura bilginiz silindi.");
    }

    private static List<JsonObject> cities() {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] c : CITIES) out.add(Json.obj("id", c[0], "name", c[1]));
        return out;
    }

    private static List<JsonObject> towns(String cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] c : CITIES) {
            if (!String.valueOf(c[0]).equals(cityId)) continue;
            for (int i = 2; i < c.length; i += 2) out.add(Json.obj("id", c[i], "title", c[i + 1]));
        }
        return out;
    }

    /** The city's name (town 0) or the town's name, "" when unknown. */
    private static String name(int city, int town) {
        for (Object[] c : CITIES) {
            if ((int) c[0] != city) continue;
            if (town == 0) return (String) c[1];
            for (int i = 2; i < c.length; i += 2) if ((int) c[i] == town) return (String) c[i + 1];
        }
        return "";
    }

    private static int parse(String v, int def) {
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
