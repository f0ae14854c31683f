/*
 * Stand-in backend, not the real service: the campaign GraphQL endpoint over data/campaigns.json.
 *   POST campaign-api/graphql   MainApiService.getCampaignData / getAboutToEndCampaigns / getCampaignDetail
 * The body is {"query": "..."}; the answer is {"data": {...}} holding just the fields the query selects.
 * Root fields: providers (each with campaigns.collection), getAboutToEndCampaigns (campaigns still running
 * that end within ABOUT_TO_END_DAYS), campaign(id: "<id>" or "/campaign-api/api/campaigns/<slug>").
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Req;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class CampaignApi implements Feature {
    static final int ABOUT_TO_END_DAYS = 7;
    static final String SLUG_ID_PREFIX = "/campaign-api/api/campaigns/";
    private static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.forLanguageTag("tr"));

    @Override
    public void register(Router router, Store store) {
        router.post("campaign-api/graphql", CampaignApi::graphql);
    }

    static Res graphql(Req req) {
        String query = Json.str(req.obj(), "query", "");
        List<Field> roots;
        try {
            roots = new Parser(query).document();
        } catch (IllegalArgumentException e) {
            return Res.json(400, Json.obj("errors", Json.arr(List.of(Json.obj("message", e.getMessage())))));
        }
        JsonObject data = Data.object("campaigns.json");
        JsonObject out = new JsonObject();
        for (Field f : roots) {
            JsonElement value;
            switch (f.name) {
                case "providers": value = providers(data); break;
                case "getAboutToEndCampaigns": value = aboutToEnd(data, OffsetDateTime.now()); break;
                case "campaign": value = campaign(data, f.args.get("id")); break;
                default:
                    return Res.json(400, Json.obj("errors", Json.arr(List.of(Json.obj("message", "Cannot query field \"" + f.name + "\"")))));
            }
            out.add(f.name, select(value, f));
        }
        return Res.json(Json.obj("data", out));
    }

    static JsonArray providers(JsonObject data) {
        JsonArray out = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("providers")) {
            JsonObject provider = p.getAsJsonObject().deepCopy();
            JsonArray collection = new JsonArray();
            for (JsonObject c : campaigns(data)) {
                if (Json.str(c.getAsJsonObject("provider"), "slug", "").equals(Json.str(provider, "slug", null))) collection.add(c);
            }
            provider.add("campaigns", Json.obj("collection", collection));
            out.add(provider);
        }
        return out;
    }

    /** Campaigns that have not ended yet and end within ABOUT_TO_END_DAYS of now, soonest first. */
    static JsonObject aboutToEnd(JsonObject data, OffsetDateTime now) {
        List<JsonObject> ending = new ArrayList<>();
        for (JsonObject c : campaigns(data)) {
            OffsetDateTime end = OffsetDateTime.parse(Json.str(c, "endDate", ""));
            if (end.isAfter(now) && !end.isAfter(now.plusDays(ABOUT_TO_END_DAYS))) ending.add(c);
        }
        ending.sort((a, b) -> OffsetDateTime.parse(Json.str(a, "endDate", "")).compareTo(OffsetDateTime.parse(Json.str(b, "endDate", ""))));
        return Json.obj("collection", Json.arr(ending));
    }

    /** One campaign by its id, or by its slug when the id is SLUG_ID_PREFIX + slug; null when none matches. */
    static JsonElement campaign(JsonObject data, String id) {
        if (id == null || id.isEmpty()) return JsonNull.INSTANCE;
        boolean bySlug = id.startsWith(SLUG_ID_PREFIX);
        String key = bySlug ? id.substring(SLUG_ID_PREFIX.length()) : id;
        for (JsonObject c : campaigns(data)) {
            if (key.equals(Json.str(c, bySlug ? "slug" : "id", null))) return c;
        }
        return JsonNull.INSTANCE;
    }

    /** Every campaign of the data set, with its provider object, image root and the formatted dates. */
    static List<JsonObject> campaigns(JsonObject data) {
        Map<String, JsonObject> providers = new LinkedHashMap<>();
        for (JsonElement p : data.getAsJsonArray("providers")) {
            JsonObject o = p.getAsJsonObject();
            providers.put(Json.str(o, "slug", ""), Json.obj("name", Json.str(o, "name", ""), "slug", Json.str(o, "slug", "")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("campaigns")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String slug = Json.str(c, "slug", "");
            c.add("provider", providers.get(Json.str(c, "provider", "")));
            c.addProperty("imageRoot", Json.str(data, "imageRoot", ""));
            c.addProperty("thumbnailImageUrl", slug + "-thumb.jpg");
            c.addProperty("backgroundImageUrl", slug + ".jpg");
            if (!c.has("isPinned")) c.addProperty("isPinned", false);
            c.addProperty("startDateWithFormat", LONG_DATE.format(OffsetDateTime.parse(Json.str(c, "startDate", ""))));
            c.addProperty("endDateWithFormat", LONG_DATE.format(OffsetDateTime.parse(Json.str(c, "endDate", ""))));
            if (c.has("travelStartDate")) c.addProperty("travelStartDateWithFormat", LONG_DATE.format(LocalDate.parse(Json.str(c, "travelStartDate", ""))));
            if (c.has("travelEndDate")) c.addProperty("travelEndDateWithFormat", LONG_DATE.format(LocalDate.parse(Json.str(c, "travelEndDate", ""))));
            out.add(c);
        }
        return out;
    }

    /** The value cut down to the field's selection set (lists element by element); unknown fields answer null. */
    static JsonElement select(JsonElement value, Field field) {
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        // A scalar selected with a selection set, or an object or list selected without one,
        // answers null here; GraphQL rejects both as validation errors.
        if (field.children.isEmpty()) return value.isJsonObject() || value.isJsonArray() ? JsonNull.INSTANCE : value;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) out.add(select(e, field));
            return out;
        }
        if (!value.isJsonObject()) return JsonNull.INSTANCE;
        JsonObject in = value.getAsJsonObject();
        JsonObject out = new JsonObject();
        // Unknown nested fields also answer null instead of the validation error GraphQL gives.
        for (Field child : field.children) out.add(child.name, select(in.get(child.name), child));
        return out;
    }

    /** One selected field: its name, its string arguments and its own selection set. */
    static final class Field {
        final String name;
        final Map<String, String> args = new LinkedHashMap<>();
        final List<Field> children = new ArrayList<>();

        Field(String name) {
            this.name = name;
        }
    }

    /** The part of GraphQL the app sends: an optional "query" keyword, nested selection sets, string arguments. */
    static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        List<Field> document() {
            skip();
            // After the query keyword GraphQL allows an operation name, variable definitions and
            // directives; here the next character must be '{', so a named query such as query Q {
            // ... } gets a 400.
            if (s.startsWith("query", i)) { i += 5; skip(); }
            List<Field> fields = selectionSet();
            skip();
            if (i < s.length()) throw new IllegalArgumentException("Unexpected text at " + i);
            if (fields.isEmpty()) throw new IllegalArgumentException("Empty query");
            return fields;
        }

        private List<Field> selectionSet() {
            expect('{');
            List<Field> fields = new ArrayList<>();
            while (true) {
                skip();
                if (peek() == '}') { i++; return fields; }
                // Aliases (a: campaign) and fragment spreads (...) stop with a parse error here,
                // though GraphQL accepts both.
                Field f = new Field(name());
                skip();
                if (peek() == '(') {
                    i++;
                    while (true) {
                        skip();
                        if (peek() == ')') { i++; break; }
                        String arg = name();
                        skip();
                        expect(':');
                        skip();
                        // Only quoted strings are taken as argument values; numbers, enums, lists,
                        // objects and $variables, all valid GraphQL, give a 400.
                        f.args.put(arg, string());
                        skip();
                        if (peek() == ',') i++;
                    }
                    skip();
                }
                if (peek() == '{') f.children.addAll(selectionSet());
                fields.add(f);
            }
        }

        private String name() {
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) throw new IllegalArgumentException("Expected a name at " + i);
            return s.substring(start, i);
        }

        private String string() {
            expect('"');
            // The string ends at the next double quote and escapes stay as written, unlike
            // GraphQL, which reads \" and \n as escape sequences.
            int end = s.indexOf('"', i);
            if (end < 0) throw new IllegalArgumentException("Unterminated string at " + i);
            String v = s.substring(i, end);
            i = end + 1;
            return v;
        }

        private void expect(char c) {
            if (peek() != c) throw new IllegalArgumentException("Expected '" + c + "' at " + i);
            i++;
        }

        private char peek() {
            if (i >= s.length()) throw new IllegalArgumentException("Unexpected end of query");
            return s.charAt(i);
        }

        /**
         * # comments are not skipped, though GraphQL ignores them as it does commas and
         * whitespace.
         */
        private void skip() {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
        }
    }
}
