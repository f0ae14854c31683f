// Stand-in for the jockeyjs library (com.jockeyjs), not the real library: written from this app's call sites only.
package com.jockeyjs;

import java.util.Map;

/** Receives the payload of an event the page sends through the bridge. */
public abstract class JockeyHandler {
    protected abstract void doPerform(Map<Object, Object> payload);

    public void perform(Map<Object, Object> payload) {
        doPerform(payload);
    }
}
