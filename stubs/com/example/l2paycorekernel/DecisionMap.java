// Stand-in for the l2paycorekernel module (com.example.l2paycorekernel), not the real one: written from this app's call sites only.
package com.example.l2paycorekernel;

public final class DecisionMap {
    private DecisionMap() {
    }

    public static String getMessage(int status) {
        return "status " + status;
    }
}
