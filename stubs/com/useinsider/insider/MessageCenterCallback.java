// Stand-in for the Insider SDK (com.useinsider.insider), not the real library: written from this app's call sites only.
package com.useinsider.insider;

import org.json.JSONArray;

public interface MessageCenterCallback {
    void onResult(JSONArray messages);
}
