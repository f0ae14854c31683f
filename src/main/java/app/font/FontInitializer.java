/*
 * initialize has an empty body, so calling it has no effect.
 */
package app.font;

public final class FontInitializer {
    public static void initialize() {
    }
}
