/*
 * Uses reflection to read the text of every string resource whose name contains define_font_.
 * loadFontStrings finds the app's R$string class, collectFontStrings scans its public fields, and
 * getStringByName looks up each matching name by identifier to get its text.
 */
package app.text;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DefineFontLoader {

    private static String[] collectFontStrings(Context context, Field[] fields) {
        List<String> fontStringList = new ArrayList<>();

        for (Field field : fields) {
            // Uses contains, not startsWith, so the marker can appear anywhere in the field name.
            if (field.getName().contains("define_font_")) {
                fontStringList.add(getStringByName(context, field.getName()));
            }
        }

        return fontStringList.toArray(new String[fontStringList.size()]);
    }

    public static String[] loadFontStrings(Context context) {
        final Class rStringClass = findStringResourceClass(context.getPackageName());
        if (rStringClass != null) {
            return collectFontStrings(context, rStringClass.getFields());
        }
        // If no R$string class is found anywhere up the package chain, the result is an empty
        // array, never null.
        return new String[0];
    }

    private static String getStringByName(Context context, String name) {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(name, "string", packageName);
        // An unresolved name still adds an empty entry, so the array length equals the number of
        // matching fields.
        if (resId == 0) return "";
        return context.getString(resId);
    }

    /**
     * Walks up the package one segment at a time: for a.b.c it tries a.b.c.R$string, then
     * a.b.R$string, then a.R$string, and returns null after that.
     */
    private static Class findStringResourceClass(String packageName) {
        try {
            return Class.forName(packageName + ".R$string");
        } catch (ClassNotFoundException e) {
            // strip the last package segment and try again
            if (packageName.contains(".")) {
                packageName = packageName.substring(0, packageName.lastIndexOf('.'));
            } else {
                packageName = "";
            }
            if (!TextUtils.isEmpty(packageName)) {
                return findStringResourceClass(packageName);
            }
        }
        return null;
    }
}
