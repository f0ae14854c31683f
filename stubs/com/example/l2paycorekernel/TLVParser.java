// Stand-in for the l2paycorekernel module (com.example.l2paycorekernel), not the real one: written from this app's call sites only.
// Reads BER-TLV bytes into a map from hex tag (e.g. "5A", "5F24") to value; constructed tags are opened up.
package com.example.l2paycorekernel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TLVParser {
    private TLVParser() {
    }

    public static Map<String, byte[]> parseTLV(byte[] data) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        if (data != null) {
            parse(data, 0, data.length, out);
        }
        return out;
    }

    private static void parse(byte[] data, int from, int to, Map<String, byte[]> out) {
        int i = from;
        while (i < to) {
            int first = data[i] & 0xFF;
            if (first == 0x00 || first == 0xFF) {
                i++;
                continue;
            }
            int tagStart = i++;
            if ((first & 0x1F) == 0x1F) {
                while (i < to && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= to) {
                return;
            }
            StringBuilder tag = new StringBuilder();
            for (int t = tagStart; t < i; t++) {
                tag.append(String.format("%02X", data[t] & 0xFF));
            }
            int length = data[i++] & 0xFF;
            if ((length & 0x80) != 0) {
                int count = length & 0x7F;
                length = 0;
                for (int c = 0; c < count && i < to; c++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            int end = Math.min(to, i + length);
            byte[] value = new byte[end - i];
            System.arraycopy(data, i, value, 0, value.length);
            out.put(tag.toString(), value);
            if ((first & 0x20) != 0) {
                parse(data, i, end, out);
            }
            i = end;
        }
    }
}
