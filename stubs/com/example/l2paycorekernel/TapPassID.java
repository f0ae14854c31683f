// Stand-in for the l2paycorekernel module (com.example.l2paycorekernel), not the real one: written from this app's call sites only.
// No card reader kernel is present: start() reports at once that no card was read.
package com.example.l2paycorekernel;

import android.content.Context;

public class TapPassID {
    /** Status returned when no card was read. */
    public static final int STATUS_NO_CARD = -1;

    private final Context context;

    public TapPassID(Context context) {
        this.context = context;
    }

    public void init() {
    }

    public int start(int timeoutMs, int pollIntervalMs, CardTransactionResult result) {
        return STATUS_NO_CARD;
    }

    public void stop() {
    }

    public static class Analysis {
        private final boolean transactionSuccess;

        public Analysis(int status, CardTransactionResult result) {
            this.transactionSuccess = status != STATUS_NO_CARD && result != null && result.getData().length > 0;
        }

        public boolean isTransactionSuccess() {
            return transactionSuccess;
        }
    }
}
