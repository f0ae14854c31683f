// Stand-in for the l2paycorekernel module (com.example.l2paycorekernel), not the real one: written from this app's call sites only.
package com.example.l2paycorekernel;

public class CardTransactionResult {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }
}
