/*
 * Creates a Typeface.Builder for the named font file in the given AssetManager, adding nothing to
 * the platform constructor.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class TypefaceBuilders {
    public static Typeface.Builder newTypefaceBuilder(
        AssetManager assetManager,
        String fileName
    ) {
        return new Typeface.Builder(assetManager, fileName);
    }
}
