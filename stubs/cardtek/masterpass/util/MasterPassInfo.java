// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
// Holds the settings the app gives the SDK; MasterPassServices reads nothing from a network.
package cardtek.masterpass.util;

import java.util.HashMap;
import java.util.Map;

public final class MasterPassInfo {
    private static String clientId;
    private static String language;
    private static String url;
    private static String systemId;
    private static String systemKey;
    private static String resultUrl3D;
    private static String macroMerchantId;
    private static Map<String, Object> additionalParameters = new HashMap<>();

    private MasterPassInfo() {
    }

    public static void setClientID(String value) {
        clientId = value;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static void setUrl(String value) {
        url = value;
    }

    public static void setSystemID(String value) {
        systemId = value;
    }

    public static void setSystemKey(String value) {
        systemKey = value;
    }

    public static void setResultUrl3D(String value) {
        resultUrl3D = value;
    }

    public static void setMacroMerchantId(String value) {
        macroMerchantId = value;
    }

    public static void setAdditionalParameters(Map<String, Object> value) {
        additionalParameters = value == null ? new HashMap<>() : new HashMap<>(value);
    }

    public static String getUrl() {
        return url;
    }

    public static String getResultUrl3D() {
        return resultUrl3D;
    }
}
