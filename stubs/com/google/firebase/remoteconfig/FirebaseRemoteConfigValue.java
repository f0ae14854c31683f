// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), not the real library: written from this app's call sites only.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final Object value;

    FirebaseRemoteConfigValue(Object value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : String.valueOf(value);
    }

    public boolean asBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = asString().trim().toLowerCase(java.util.Locale.ROOT);
        // Text that is none of these true forms gives false here; the real Remote Config also
        // reads "t" and "y" as true, and throws IllegalArgumentException for text that is neither
        // a true nor a false form.
        return text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("on");
    }

    public long asLong() {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(asString().trim());
        } catch (NumberFormatException e) {
            // Unparsable text gives 0 here, and asDouble gives 0.0 below, where the real Remote
            // Config throws IllegalArgumentException.
            return 0L;
        }
    }

    public double asDouble() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(asString().trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
