/*
 * Wraps the FontVariationAxis constructor, passing the tag and value straight through.
 */
package app.font;

import android.graphics.fonts.FontVariationAxis;

public final class FontAxisFactory {
    public static FontVariationAxis newFontVariationAxis(
        String tag,
        float style
    ) {
        return new FontVariationAxis(tag, style);
    }
}
