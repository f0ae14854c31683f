/*
 * Copies character streams in fixed-size chunks, and reads a whole byte stream into a String using
 * a named charset.
 */
package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class StreamUtils {

    public static long copy(Reader reader, Writer writer) throws IOException{
        // Allocates a fresh 4096-char buffer for each call.
        return copyWithBuffer(reader, writer, new char[1024 * 4]);
    }


    public static long copyWithBuffer(Reader reader, Writer writer, char[] buffer) throws IOException{
        long count = 0L;
        int n = reader.read(buffer);
        // read returns -1 only at end of stream, and count sums the chars written, so the result
        // is the total number of chars copied.
        while (-1 != n) {
            writer.write(buffer, 0, n);
            count += n;
            n = reader.read(buffer);
        }
        return count;
    }

    public static String readToString(InputStream inputStream, String charset) throws IOException {
        // Closing the reader also closes inputStream; an unknown charset name throws
        // UnsupportedEncodingException before anything is read.
        try (InputStreamReader reader = new InputStreamReader(inputStream, charset)) {
            try (StringWriter writer = new StringWriter()) {
                StreamUtils.copy(reader, writer);
                return writer.toString();
            }
        }
    }
}
