// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core), not the real library: written from this app's call sites only.
package com.huawei.agconnect.config;

import android.content.Context;
import java.io.InputStream;
import org.json.JSONObject;

/**
 * The AppGallery Connect configuration of the app: values of the agconnect-services.json asset, looked up by
 * slash-separated path ("client/app_id"). Without the asset every lookup returns null.
 */
public final class AGConnectServicesConfig {
    private final JSONObject json;

    private AGConnectServicesConfig(JSONObject json) {
        this.json = json;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject json = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        } catch (Exception ignored) {
        }
        return new AGConnectServicesConfig(json);
    }

    public String getString(String path) {
        Object node = json;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(part);
        }
        return node == null ? null : String.valueOf(node);
    }
}
