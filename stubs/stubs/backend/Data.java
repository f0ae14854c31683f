/*
 * Stand-in backend, not the real service: reads the small data sets shipped in data/ beside this
 * file (from the source tree, or from the class path under stubs/backend/data/ when packaged).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Data {
    private static final Map<String, JsonElement> CACHE = new ConcurrentHashMap<>();

    private Data() {
    }

    /** data/{name} parsed (cached; callers get a deep copy, so they may change it). */
    public static JsonElement load(String name) {
        return CACHE.computeIfAbsent(name, Data::read).deepCopy();
    }

    public static JsonObject object(String name) {
        return load(name).getAsJsonObject();
    }

    public static JsonArray array(String name) {
        return load(name).getAsJsonArray();
    }

    private static JsonElement read(String name) {
        try {
            Path file = TlsSetup.dataDir().resolve(name);
            if (Files.exists(file)) return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
            try (InputStream in = Data.class.getClassLoader().getResourceAsStream("stubs/backend/data/" + name)) {
                if (in == null) throw new IOException("stand-in data set not found: " + file);
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
