/*
 * Declares no type converters: getRequiredConverters always returns an empty, immutable list.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmptyConvertersProvider implements PlaceholderDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
