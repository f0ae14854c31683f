/*
 * Stand-in backend, not the real service: the account endpoints (uyelik/api/v2/*), computed from the request
 * over the users kept in Store (seeded from data/users.json).
 *   POST   token.json                  UserProfileApi.login(LoginRequest) grant_type password (username = e-mail);
 *                                      TokenApi.requestToken(RefreshAccessTokenRequest) grant_type refresh_token
 *                                      -> ApiResponse<LoginResponse{access_token, expires_in, token_type, scope, refresh_token, user}>
 *   POST   register.json               RegisterRequest{email, password, accept_emails} -> ApiResponse<User>
 *   POST   reset.json                  EmailRequest{email} -> ApiResponse<List<Unit>>
 *   POST   change-password.json        ChangePasswordRequest{current_password, plainPassword{first, second}}
 *   GET    resend-activation.json, get-profile.json; PUT edit-profile.json (UserProfileRequest); DELETE delete-account
 *   GET    get-passenger-list.json; POST add-passenger.json; PUT edit-passenger.json/{id};
 *   DELETE delete-passenger.json/{id}; POST sync-passengers.json {passengers: [PassengerRequest]}
 *   GET    passports, loyalty-cards; POST add-/edit-passport, add-/edit-loyalty-card; DELETE delete-passport,
 *          delete-loyalty-card (body {id})
 * A user's password lives in collection "account.passwords", refresh tokens in "account.refresh", the user's
 * passengers / passports / loyalty cards in collections "account.passengers/{userId}" etc.
 *   POST   ucak-bileti/api/v5/gender-suggest.json  MainApiService.suggestGender(NameRequest{name}) -> ApiResponse<String?>:
 *          "M" or "F", the gender most people of data/users.json (users and their passengers) with the name's first word
 *          have; null for a name none has.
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
import stubs.backend.Auth;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class AccountApi implements Feature {
    static final String PASSWORDS = "account.passwords";
    static final String REFRESH = "account.refresh";
    static final int EXPIRES_IN = 3600;
    private static final String P = "uyelik/api/v2/";

    @Override
    public void register(Router r, Store s) {
        r.post(P + "token.json", AccountApi::token);
        r.post("ucak-bileti/api/v5/gender-suggest.json", AccountApi::suggestGender);
        r.post(P + "register.json", AccountApi::register);
        r.post(P + "reset.json", AccountApi::reset);
        r.post(P + "change-password.json", signedIn(AccountApi::changePassword));
        r.get(P + "resend-activation.json", signedIn((req, u) -> Res.api(null, "Aktivasyon e-postası gönderildi.")));
        r.get(P + "get-profile.json", signedIn((req, u) -> Res.api(u)));
        r.put(P + "edit-profile.json", signedIn(AccountApi::editProfile));
        r.delete(P + "delete-account", signedIn(AccountApi::deleteAccount));

        r.get(P + "get-passenger-list.json", signedIn((req, u) -> Res.api(passengerList(u))));
        r.post(P + "add-passenger.json", signedIn(AccountApi::addPassenger));
        r.put(P + "edit-passenger.json/{id}", signedIn(AccountApi::editPassenger));
        r.delete(P + "delete-passenger.json/{id}", signedIn(AccountApi::deletePassenger));
        r.post(P + "sync-passengers.json", signedIn(AccountApi::syncPassengers));

        r.get(P + "passports", signedIn((req, u) -> Res.api(page("passports", passports(u)))));
        r.post(P + "add-passport", signedIn((req, u) -> savePassport(req, u, false)));
        r.post(P + "edit-passport", signedIn((req, u) -> savePassport(req, u, true)));
        r.delete(P + "delete-passport", signedIn((req, u) -> deleteRecord(req, u, "passports", "Pasaport")));
        r.get(P + "loyalty-cards", signedIn((req, u) -> Res.api(page("loyaltyCards", loyaltyCards(u)))));
        r.post(P + "add-loyalty-card", signedIn((req, u) -> saveLoyaltyCard(req, u, false)));
        r.post(P + "edit-loyalty-card", signedIn((req, u) -> saveLoyaltyCard(req, u, true)));
        r.delete(P + "delete-loyalty-card", signedIn((req, u) -> deleteRecord(req, u, "loyalty", "Mil kartı")));
    }

    interface UserHandler {
        Res handle(Req req, JsonObject user) throws Exception;
    }

    /** Seeds the demo users, then answers 401 for guests or runs the handler with the signed-in user. */
    static Router.Handler signedIn(UserHandler h) {
        return req -> {
            seed();
            JsonObject user = Auth.user(req);
            if (user == null) return Auth.requireUser(req);
            return h.handle(req, user);
        };
    }

    /** Puts the users of data/users.json (with their passwords, passengers, passports, cards) into the Store once. */
    static synchronized void seed() {
        Store s = Store.get();
        for (JsonElement e : Data.array("users.json")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject user = entry.getAsJsonObject("user");
            String id = Json.str(user, "id", "");
            if (s.users.containsKey(id)) continue;
            s.users.put(id, user);
            s.collection(PASSWORDS).put(id, Json.obj("password", Json.str(entry, "password", "")));
            putAll(s.collection(own("passengers", id)), entry.getAsJsonArray("passengers"));
            putAll(s.collection(own("passports", id)), entry.getAsJsonArray("passports"));
            putAll(s.collection(own("loyalty", id)), entry.getAsJsonArray("loyaltyCards"));
        }
    }

    private static void putAll(Map<String, JsonObject> into, JsonArray items) {
        if (items == null) return;
        for (JsonElement it : items) into.put(Json.str(it.getAsJsonObject(), "id", ""), it.getAsJsonObject());
    }

    static String own(String kind, String userId) {
        return "account." + kind + "/" + userId;
    }

    static String idOf(JsonObject user) {
        return Json.str(user, "id", "");
    }

    // ---- log in, register, passwords ----

    static Res token(Req req) {
        seed();
        JsonObject b = req.obj();
        String grant = Json.str(b, "grant_type", "password");
        Store s = Store.get();
        JsonObject user;
        if ("refresh_token".equals(grant)) {
            JsonObject rt = s.collection(REFRESH).remove(Json.str(b, "refresh_token", ""));
            user = rt == null ? null : s.users.get(Json.str(rt, "userId", ""));
            if (user == null) return Res.apiError(401, "Oturumunuzun süresi doldu, lütfen tekrar giriş yapın.");
        } else if ("password".equals(grant)) {
            String email = Json.str(b, "username", "").trim();
            String password = Json.str(b, "password", "");
            if (email.isEmpty() || password.isEmpty()) return Res.apiError(400, "E-posta ve şifre gereklidir.");
            user = s.userByEmail(email);
            if (user == null || !password.equals(passwordOf(idOf(user)))) {
                return Res.apiError(400, "E-posta adresi veya şifre hatalı.");
            }
        } else {
            return Res.apiError(400, "Desteklenmeyen giriş türü: " + grant);
        }
        UserTickets.signedIn(req, user);
        return Res.api(loginResponse(user));
    }

    static JsonObject loginResponse(JsonObject user) {
        Store s = Store.get();
        String refresh = s.newToken("r-");
        s.collection(REFRESH).put(refresh, Json.obj("userId", idOf(user)));
        return Json.obj("access_token", s.issueUserToken(idOf(user)), "expires_in", EXPIRES_IN,
                "token_type", "bearer", "scope", "user", "refresh_token", refresh, "user", user);
    }

    static String passwordOf(String userId) {
        return Json.str(Store.get().collection(PASSWORDS).get(userId), "password", null);
    }

    static Res suggestGender(Req req) {
        String first = Json.str(req.obj(), "name", "").trim().split("\\s+")[0];
        int male = 0, female = 0;
        for (JsonElement e : Data.array("users.json")) {
            List<JsonElement> people = new ArrayList<>(List.of(e.getAsJsonObject().get("user")));
            if (e.getAsJsonObject().has("passengers")) e.getAsJsonObject().getAsJsonArray("passengers").forEach(people::add);
            for (JsonElement p : people) {
                if (!Json.str(p.getAsJsonObject(), "firstName", "").equalsIgnoreCase(first)) continue;
                if (Json.str(p.getAsJsonObject(), "gender", "").toUpperCase(Locale.ROOT).startsWith("M")) male++; else female++;
            }
        }
        return Res.api(male + female == 0 ? null : male >= female ? "M" : "F");
    }

    static Res register(Req req) {
        seed();
        JsonObject b = req.obj();
        String email = Json.str(b, "email", "").trim();
        String password = Json.str(b, "password", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Res.apiError(422, "Geçerli bir e-posta adresi giriniz.");
        if (password.length() < 6) return Res.apiError(422, "Şifreniz en az 6 karakter olmalıdır.");
        Store s = Store.get();
        if (s.userByEmail(email) != null) return Res.apiError(422, "Bu e-posta adresiyle kayıtlı bir üyelik var.");
        String id = s.nextId("").trim();
        boolean accept = b.has("accept_emails") && !b.get("accept_emails").isJsonNull() && b.get("accept_emails").getAsBoolean();
        JsonObject user = Json.obj("id", Integer.parseInt(id), "firstName", "", "lastName", "", "isActive", false,
                "email", email, "phoneNumber", "", "phoneCountry", "90", "publicId", "", "foreignNationals", false,
                "acceptEmails", accept, "gender", "");
        s.users.put(id, user);
        s.collection(PASSWORDS).put(id, Json.obj("password", password));
        return Res.api(user, "Üyeliğiniz oluşturuldu.");
    }

    static Res reset(Req req) {
        seed();
        String email = Json.str(req.obj(), "email", "").trim();
        if (email.isEmpty()) return Res.apiError(400, "E-posta adresi gereklidir.");
        if (Store.get().userByEmail(email) == null) return Res.apiError(417, "Bu e-posta adresiyle kayıtlı üye bulunamadı.");
        return Res.api(new JsonArray(), "Şifre sıfırlama bağlantısı " + email + " adresine gönderildi.");
    }

    static Res changePassword(Req req, JsonObject user) {
        JsonObject b = req.obj();
        JsonObject plain = b.has("plainPassword") && b.get("plainPassword").isJsonObject() ? b.getAsJsonObject("plainPassword") : null;
        String first = Json.str(plain, "first", "");
        if (!Json.str(b, "current_password", "").equals(passwordOf(idOf(user)))) return Res.apiError(422, "Mevcut şifreniz hatalı.");
        if (!first.equals(Json.str(plain, "second", null))) return Res.apiError(422, "Şifreler birbiriyle uyuşmuyor.");
        if (first.length() < 6) return Res.apiError(422, "Şifreniz en az 6 karakter olmalıdır.");
        Store.get().collection(PASSWORDS).put(idOf(user), Json.obj("password", first));
        return Res.api(new JsonArray(), "Şifreniz değiştirildi.");
    }

    // ---- profile ----

    static Res editProfile(Req req, JsonObject user) {
        JsonObject b = req.obj();
        String email = Json.str(b, "email", Json.str(user, "email", "")).trim();
        JsonObject other = Store.get().userByEmail(email);
        if (other != null && other != user) return Res.apiError(422, "Bu e-posta adresiyle kayıtlı bir üyelik var.");
        for (String k : new String[] {"firstName", "lastName", "gender", "publicId"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) user.addProperty(k, b.get(k).getAsString());
        }
        user.addProperty("email", email);
        if (b.has("foreignNationals")) user.addProperty("foreignNationals", b.get("foreignNationals").getAsBoolean());
        if (b.has("acceptEmails") && !b.get("acceptEmails").isJsonNull()) user.addProperty("acceptEmails", b.get("acceptEmails").getAsBoolean());
        String birth = date(b.get("birthDate"));
        if (birth != null) user.addProperty("birthDate", birth);
        if (b.has("mobilePhoneNumber") && b.get("mobilePhoneNumber").isJsonObject()) {
            JsonObject m = b.getAsJsonObject("mobilePhoneNumber");
            user.addProperty("phoneCountry", Json.str(m, "countryCode", ""));
            user.addProperty("phoneNumber", Json.str(m, "phone", ""));
        }
        return Res.api(new JsonArray(), "Profiliniz güncellendi.");
    }

    static Res deleteAccount(Req req, JsonObject user) {
        Store s = Store.get();
        String id = idOf(user);
        s.users.remove(id);
        s.userTokens.values().removeIf(id::equals);
        s.collection(REFRESH).values().removeIf(o -> id.equals(Json.str(o, "userId", "")));
        return Res.api(null, "Üyeliğiniz silindi.");
    }

    /** DateComponents {day, month, year} (or a plain string) -> "yyyy-MM-dd"; null when absent. */
    static String date(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject d = e.getAsJsonObject();
        try {
            return String.format(Locale.ROOT, "%04d-%02d-%02d", Integer.parseInt(Json.str(d, "year", "0")),
                    Integer.parseInt(Json.str(d, "month", "0")), Integer.parseInt(Json.str(d, "day", "0")));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    // ---- passengers (address book) ----

    static List<JsonObject> sorted(Map<String, JsonObject> m) {
        List<JsonObject> out = new ArrayList<>(m.values());
        out.sort(Comparator.comparingLong(o -> o.get("id").getAsLong()));
        return out;
    }

    static JsonArray passengerList(JsonObject user) {
        return Json.arr(sorted(Store.get().collection(own("passengers", idOf(user)))));
    }

    /** A PassengerEntity from a PassengerRequest body, keeping the id and master flag of an existing one. */
    static JsonObject passengerOf(JsonObject b, long id, boolean master) {
        JsonObject p = Json.obj("id", id, "isMaster", master,
                "firstName", Json.str(b, "firstName", ""), "lastName", Json.str(b, "lastName", ""),
                "email", Json.str(b, "email", ""), "phoneNumber", Json.str(b, "phoneNumber", ""),
                "phoneCountry", Json.str(b, "phoneCountry", ""), "publicId", Json.str(b, "publicId", ""),
                "birthDate", date(b.get("birthDate")), "gender", Json.str(b, "gender", ""),
                "foreignNationals", b.has("foreignNationals") && b.get("foreignNationals").getAsBoolean());
        JsonArray cards = new JsonArray();
        int n = 0;
        for (JsonElement e : arr(b, "loyaltyCards")) {
            JsonObject c = e.getAsJsonObject();
            String code = Json.str(c, "airlineCode", "");
            cards.add(Json.obj("id", id * 100 + ++n, "personId", id, "airlineCode", code, "airlineName", code,
                    "airlineLogo", "", "cardNumber", Json.str(c, "cardNumber", "")));
        }
        JsonArray passports = new JsonArray();
        for (JsonElement e : arr(b, "passports")) {
            JsonObject c = e.getAsJsonObject();
            String country = Json.str(c, "country", "");
            passports.add(Json.obj("id", id * 100 + ++n, "country", country, "code", country,
                    "expirationDate", Json.str(c, "expirationDate", ""), "countryImage", "",
                    "number", Json.str(c, "number", ""), "passportCountryName", countryName(country)));
        }
        p.add("loyaltyCards", cards);
        p.add("passports", passports);
        if (b.has("hesCode") && b.get("hesCode").isJsonObject()) p.add("hesCode", b.get("hesCode"));
        return p;
    }

    static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static Res checkPassenger(JsonObject b) {
        if (Json.str(b, "firstName", "").trim().isEmpty() || Json.str(b, "lastName", "").trim().isEmpty()) {
            return Res.apiError(422, "Yolcu adı ve soyadı gereklidir.");
        }
        return null;
    }

    static Res addPassenger(Req req, JsonObject user) {
        JsonObject b = req.obj();
        Res bad = checkPassenger(b);
        if (bad != null) return bad;
        long id = Long.parseLong(Store.get().nextId(""));
        JsonObject p = passengerOf(b, id, false);
        Store.get().collection(own("passengers", idOf(user))).put(String.valueOf(id), p);
        return Res.api(p, "Yolcu eklendi.");
    }

    static Res editPassenger(Req req, JsonObject user) {
        Map<String, JsonObject> list = Store.get().collection(own("passengers", idOf(user)));
        JsonObject old = list.get(req.path("id"));
        if (old == null) return Res.apiError(417, "Yolcu bulunamadı.");
        JsonObject b = req.obj();
        Res bad = checkPassenger(b);
        if (bad != null) return bad;
        JsonObject p = passengerOf(b, old.get("id").getAsLong(), old.has("isMaster") && old.get("isMaster").getAsBoolean());
        list.put(req.path("id"), p);
        return Res.api(null, "Yolcu güncellendi.");
    }

    static Res deletePassenger(Req req, JsonObject user) {
        JsonObject old = Store.get().collection(own("passengers", idOf(user))).remove(req.path("id"));
        return old == null ? Res.apiError(417, "Yolcu bulunamadı.") : Res.api(null, "Yolcu silindi.");
    }

    /** Adds the sent passengers that the list does not hold yet (same name and birth date), returns the whole list. */
    static Res syncPassengers(Req req, JsonObject user) {
        JsonElement body = req.json();
        JsonArray sent = body != null && body.isJsonArray() ? body.getAsJsonArray()
                : body != null && body.isJsonObject() ? arr(body.getAsJsonObject(), "passengers") : new JsonArray();
        Map<String, JsonObject> list = Store.get().collection(own("passengers", idOf(user)));
        for (JsonElement e : sent) {
            JsonObject b = e.getAsJsonObject();
            if (checkPassenger(b) != null) continue;
            String key = key(Json.str(b, "firstName", ""), Json.str(b, "lastName", ""), date(b.get("birthDate")));
            boolean known = list.values().stream().anyMatch(p -> key.equals(
                    key(Json.str(p, "firstName", ""), Json.str(p, "lastName", ""), Json.str(p, "birthDate", null))));
            if (known) continue;
            long id = Long.parseLong(Store.get().nextId(""));
            list.put(String.valueOf(id), passengerOf(b, id, false));
        }
        return Res.api(passengerList(user));
    }

    static String key(String first, String last, String birth) {
        return (first.trim() + "|" + last.trim() + "|" + birth).toLowerCase(Locale.ROOT);
    }

    // ---- the user's passports and loyalty (mile) cards ----

    static String countryName(String code) {
        String name = code == null || code.isEmpty() ? "" : new Locale("", code).getDisplayCountry(new Locale("tr"));
        return name.equals(code) ? "" : name;
    }

    static JsonObject page(String key, JsonArray items) {
        return Json.obj("currentPage", 1, "totalPage", 1, "totalItem", items.size(), key, items);
    }

    /** PassportResponse {id, code, expirationDate, number, countryImage, country {code, name}}. */
    static JsonArray passports(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject p : sorted(Store.get().collection(own("passports", idOf(user))))) {
            String c = Json.str(p, "country", "");
            out.add(Json.obj("id", p.get("id"), "code", c, "expirationDate", Json.str(p, "expirationDate", ""),
                    "number", Json.str(p, "number", ""), "countryImage", "",
                    "country", Json.obj("code", c, "name", countryName(c))));
        }
        return out;
    }

    /** LoyaltyCardListResponse {personId, id, airlineCode, airlineName, airlineLogo, cardNumber}. */
    static JsonArray loyaltyCards(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject c : sorted(Store.get().collection(own("loyalty", idOf(user))))) {
            String code = Json.str(c, "airlineCode", "");
            out.add(Json.obj("personId", user.get("id"), "id", c.get("id"), "airlineCode", code, "airlineName", code,
                    "airlineLogo", "", "cardNumber", Json.str(c, "cardNumber", "")));
        }
        return out;
    }

    /** AddPassportResponse {userMessage, errors {cardNumber: [..]}} in an envelope carrying the userMessage too, with the HTTP status of the outcome. */
    static Res result(int status, String message, String fieldError) {
        JsonObject o = Json.obj("userMessage", message);
        if (fieldError != null) {
            JsonArray list = new JsonArray();
            list.add(fieldError);
            o.add("errors", Json.obj("cardNumber", list));
        }
        if (status == 200) return Res.json(200, Json.obj("data", o, "message", message, "userMessage", message, "isSuccess", true, "httpResponseCode", 200));
        JsonObject env = Json.obj("data", o, "message", message, "userMessage", message, "isSuccess", false,
                "httpResponseCode", status);
        return Res.json(status, env);
    }

    static Res savePassport(Req req, JsonObject user, boolean edit) {
        JsonObject b = req.obj();
        String number = Json.str(b, "number", "").trim();
        String country = Json.str(b, "country", "").trim();
        String exp = Json.str(b, "expirationDate", "").trim();
        if (number.isEmpty() || country.isEmpty() || exp.isEmpty()) return result(422, "Pasaport bilgileri eksik.", null);
        Map<String, JsonObject> m = Store.get().collection(own("passports", idOf(user)));
        String id = edit ? Json.str(b, "id", "") : Store.get().nextId("");
        if (edit && !m.containsKey(id)) return result(417, "Pasaport bulunamadı.", null);
        m.put(id, Json.obj("id", Long.parseLong(id), "country", country, "expirationDate", exp, "number", number));
        return result(200, edit ? "Pasaport güncellendi." : "Pasaport eklendi.", null);
    }

    static Res saveLoyaltyCard(Req req, JsonObject user, boolean edit) {
        JsonObject b = req.obj();
        String code = Json.str(b, "airlineCode", "").trim();
        String number = Json.str(b, "cardNumber", "").trim();
        if (code.isEmpty()) return result(422, "Havayolu seçiniz.", null);
        if (number.length() < 4) return result(422, "Kart numarası geçersiz.", "Kart numarası geçersiz.");
        Map<String, JsonObject> m = Store.get().collection(own("loyalty", idOf(user)));
        String id = edit ? Json.str(b, "id", "") : Store.get().nextId("");
        if (edit && !m.containsKey(id)) return result(417, "Mil kartı bulunamadı.", null);
        m.put(id, Json.obj("id", Long.parseLong(id), "airlineCode", code, "cardNumber", number));
        return result(200, edit ? "Mil kartı güncellendi." : "Mil kartı eklendi.", null);
    }

    static Res deleteRecord(Req req, JsonObject user, String kind, String what) {
        String id = Json.str(req.obj(), "id", "");
        JsonObject old = Store.get().collection(own(kind, idOf(user))).remove(id);
        return old == null ? result(417, what + " bulunamadı.", null) : result(200, what + " silindi.", null);
    }
}
