// Stand-in for the Insider SDK (com.useinsider.insider), not the real library: written from this app's call sites only.
package com.useinsider.insider;

import java.util.Date;

public class InsiderEvent {
    private final String name;

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        return this;
    }

    public InsiderEvent addParameterWithDate(String key, Date value) {
        return this;
    }

    public void build() {
    }
}
