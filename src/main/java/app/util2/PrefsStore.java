/*
 * Holds one process-wide SharedPreferences file in device-protected storage and offers static int,
 * long and String reads and writes over it. Every accessor goes through getPreferences, which
 * creates the instance on the first call and returns the cached one after that.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private static SharedPreferences prefs;

    /**
     * Synchronized so two first calls cannot both create the instance. The first call's Context
     * chooses the storage, and later contexts are ignored. Device-protected storage is readable
     * before the user unlocks the device, and the call requires API 24.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {
        if (prefs == null)
            prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
        return prefs;
    }

    public static int getInt2(String key, int def, Context context) {
        return getPreferences(context).getInt(key, def);
    }

    public static long getLong2(String key, long def, Context context) {
        return getPreferences(context).getLong(key, def);
    }

    public static String getString6(String key, String def, Context context) {
        return getPreferences(context).getString(key, def);
    }

    public static void putInt2(String key, int val, Context context) {
        // apply() updates memory at once and writes to disk asynchronously, so an immediate read
        // sees the new value but process death may lose the write.
        getPreferences(context).edit().putInt(key, val).apply();
    }

    public static void putLong2(String key, long val, Context context) {
        getPreferences(context).edit().putLong(key, val).apply();
    }

    public static void putString2(String key, String val, Context context) {
        getPreferences(context).edit().putString(key, val).apply();
    }

}
