/*
 * Stand-in backend, not the real service: the airlines the mile card form offers (uyelik/api/v2/*),
 * computed over the airlines of data/flights.json.
 *   GET get-airline-list.json   ApiResponse<List<Airlines{code, name, image}>>
 */
package stubs.backend.features;

import stubs.backend.Data;
import stubs.backend.Feature;
import stubs.backend.Res;
import stubs.backend.Router;
import stubs.backend.Store;

public final class AirlineListApi implements Feature {
    @Override
    public void register(Router r, Store s) {
        r.get("uyelik/api/v2/get-airline-list.json", req -> Res.api(Data.object("flights.json").getAsJsonArray("airlines")));
    }
}
