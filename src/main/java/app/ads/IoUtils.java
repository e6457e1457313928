/*
 * Stream copy helpers: copyAll copies through an 8192-byte buffer, copyCapped narrows the count to
 * an int, and readAllBytes collects a stream into a byte array. None of them closes the input
 * stream.
 */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    /**
     * Reads until the stream returns -1 and writes exactly the c bytes each read filled; the total
     * is kept as a long so counts above 2 GiB do not overflow.
     */
    public static long copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        long total = 0;
        int c;
        while (-1 != (c = in.read(buffer))) {
            out.write(buffer, 0, c);
            total += c;
        }
        return total;
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The -1 that copyCapped can return is ignored here; the result is whatever was written to the
     * buffer.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            copyCapped(in, output);
            return output.toByteArray();
        }
    }

    // Returns -1 when the copied byte count does not fit in an int
    public static int copyCapped(InputStream in, OutputStream out) throws IOException {
        long total = IoUtils.copyAll(in, out);
        if (total > Integer.MAX_VALUE) return -1;
        return (int) total;
    }

    public static long copyWithBufferSize(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return copy(in, out, new byte[bufferSize]);
    }

    public static long copyAll(InputStream in, OutputStream out) throws IOException {
        return copyWithBufferSize(in, out, 8192);
    }
}
