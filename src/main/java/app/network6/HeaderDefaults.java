/*
 * Holds a fixed map of request headers that set JSON content and accept types, channel, API
 * version and language, with the language taken from the MasterPass SDK.
 */
package app.network6;

import com.mirovia.turkiye.MasterPass;

import java.util.HashMap;

/**
 * The map is built once, when the class is first initialized, so a language set on the SDK after
 * that point does not show up in these headers.
 */
public abstract class HeaderDefaults {

    // Falls back to Turkish when no language was set on the SDK.
    public static final java.util.Map defaultHeaders =
            kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair[]{
                        kotlin.TuplesKt.to("Content-Type", "application/json"),
                        kotlin.TuplesKt.to("x-channel", "SYS"),
                        kotlin.TuplesKt.to("x-api-version", "1.0"),
                        kotlin.TuplesKt.to("x-language", MasterPass.Companion.getLanguage() != null ? MasterPass.Companion.getLanguage() : "tr-TR"),
                        kotlin.TuplesKt.to("accept-language", MasterPass.Companion.getLanguage() != null ? MasterPass.Companion.getLanguage() : "tr-TR"),
                        kotlin.TuplesKt.to("accept", "application/json")
                    });
}
