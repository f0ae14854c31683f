/*
 * Stand-in backend, not the real service: a check without JUnit. Starts the server and calls it the
 * way the app does (OkHttp, the host names the code fixes, the JDK's trust store), then prints the
 * answers. Run with the properties of TlsSetup.jvmProperties() (selfcheck.sh does it all).
 */
package stubs.backend;

import java.net.HttpURLConnection;
import java.net.URL;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SelfCheck {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int failures;

    public static void main(String[] args) throws Exception {
        if (System.getProperty("jdk.net.hosts.file") == null || System.getProperty("javax.net.ssl.trustStore") == null) {
            TlsSetup.ensure();
            System.err.println("run with: java " + TlsSetup.jvmProperties() + " ... stubs.backend.SelfCheck");
            System.exit(2);
        }
        Backend b = Backend.start();
        String device = "{\"version_code\":466,\"push_id\":\"push-1\",\"app_version\":\"7.8.17\",\"os_version\":\"14\","
                + "\"device_model\":\"robolectric\",\"device_id\":\"dev-1\",\"banner_version\":1}";

        String settings = post("https://pay.travelapp.example/api/ucak-bileti/api/v5/settings.json", device, 200);
        expect(settings.contains("\"isSuccess\":true") && !settings.contains("system_message"), "settings: success, no system_message");
        String old = post("https://pay.travelapp.example/api/ucak-bileti/api/v5/settings.json",
                device.replace("466", "300"), 200);
        expect(old.contains("\"force_to_update\":true"), "settings for version 300: forced update");
        post(b.localBaseUrl("ucak-bileti/api/v5/settings.json"), device, 200);
        post(b.localHttpsBaseUrl("ucak-bileti/api/v5/settings.json"), device, 200);

        String token = post("https://www.tickets.example/otobus-bileti/oauth/v2/token",
                "{\"client_id\":\"c1\",\"client_secret\":\"s1\",\"grant_type\":\"client_credentials\"}", 200);
        expect(b.store().isBusToken(token.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1")), "bus token issued and known");
        post("https://www.tickets.example/otobus-bileti/oauth/v2/token", "{\"grant_type\":\"password\"}", 400);
        post("https://pay.travelapp.example/uyelik/api/v2/add-push-id.json", device, 401);

        Backend.setSettingsStatus(503);
        post("https://pay.travelapp.example/api/ucak-bileti/api/v5/settings.json", device, 503);
        Backend.setSettingsStatus(403);
        post("https://pay.travelapp.example/api/ucak-bileti/api/v5/settings.json", device, 403);
        Backend.reset();
        post("https://pay.travelapp.example/api/ucak-bileti/api/v5/settings.json", device, 200);

        // The JDK's own client (HttpURLConnection users such as the tracking pixels) through the same mapping.
        HttpURLConnection c = (HttpURLConnection) new URL("https://tracker.example/tracking?message=x").openConnection();
        c.setRequestMethod("HEAD");
        System.out.println("HEAD https://tracker.example/tracking -> " + c.getResponseCode() + " (no route yet: 404 expected)");
        c.disconnect();

        Backend.stop();
        System.out.println(failures == 0 ? "SELF-CHECK OK" : "SELF-CHECK FAILED: " + failures);
        System.exit(failures == 0 ? 0 : 1);
    }

    private static String post(String url, String json, int expectedStatus) throws Exception {
        Request r = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        try (Response res = HTTP.newCall(r).execute()) {
            String body = res.body() == null ? "" : res.body().string();
            System.out.println("POST " + url + " -> " + res.code() + " " + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
            expect(res.code() == expectedStatus, "status " + expectedStatus + " for " + url);
            return body;
        }
    }

    private static void expect(boolean ok, String what) {
        if (!ok) {
            failures++;
            System.out.println("  FAILED: " + what);
        }
    }
}
