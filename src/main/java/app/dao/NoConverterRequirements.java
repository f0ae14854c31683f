/*
 * Its static method returns an always-empty list: no type converters are required.
 */
package app.dao;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class NoConverterRequirements implements FallbackDao {
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
