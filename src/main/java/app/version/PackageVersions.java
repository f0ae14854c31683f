/*
 * Returns an app's version code as a long. On API 28 (P) and later it calls getLongVersionCode;
 * earlier it widens the int versionCode field.
 */
package app.version;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class PackageVersions {
    public static long versionCodeOf(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return LongVersionCodeHolder.read(packageInfo);
        }
        else {
            return packageInfo.versionCode;
        }
    }

    /**
     * The newer call sits in its own nested class, so it is reached only after the SDK check
     * passes.
     */
    private static class LongVersionCodeHolder {
        static long read(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }
    }
}
