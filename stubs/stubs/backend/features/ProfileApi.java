/*
 * Stand-in backend, not the real service: what the profile form reads besides the user (uyelik/api/v2/*),
 * computed over data/countries.json.
 *   GET get-country-list.json   ApiResponse<List<Country{code, name, phoneNumberPrefix, countryImage}>>, names in Turkish
 */
package stubs.backend.features;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Json;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class ProfileApi implements Feature {
    private static final String P = "uyelik/api/v2/";

    @Override
    public void register(Router r, Store s) {
        r.get(P + "get-country-list.json", req -> Res.api(countries()));
    }

    static JsonArray countries() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.array("countries.json")) {
            JsonObject c = e.getAsJsonObject();
            String code = Json.str(c, "code", "");
            out.add(Json.obj("code", code, "name", AccountApi.countryName(code),
                    "phoneNumberPrefix", Json.num(c, "phoneNumberPrefix", 0), "countryImage", ""));
        }
        return out;
    }
}
