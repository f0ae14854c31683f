package app.network6;

import com.mirovia.turkiye.MasterPass;

import java.util.HashMap;

/**
 * The map is built once, when this class is first initialised, so MasterPass.language is read only
 * at that moment. A language set later is not picked up. x-language and accept-language always
 * carry the same value.
 */
public abstract class HeaderDefaults {

    // Falls back to Turkish when no language was set on the SDK.
    public static final HashMap defaultHeaders =
            v50.s0.j(
                    new u50.s_2[]{
                        u50.z_2.a("Content-Type", "application/json"),
                        u50.z_2.a("x-channel", "SYS"),
                        u50.z_2.a("x-api-version", "1.0"),
                        u50.z_2.a("x-language", MasterPass.language != null ? MasterPass.language : "tr-TR"),
                        u50.z_2.a("accept-language", MasterPass.language != null ? MasterPass.language : "tr-TR"),
                        u50.z_2.a("accept", "application/json")
                    });
}
