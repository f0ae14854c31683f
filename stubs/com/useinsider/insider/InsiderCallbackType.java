// Stand-in for the Insider SDK (com.useinsider.insider), not the real library: written from this app's call sites only.
package com.useinsider.insider;

public enum InsiderCallbackType {
    NOTIFICATION_OPEN
}
