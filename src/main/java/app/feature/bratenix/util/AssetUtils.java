/*
 * Reads a whole asset into a string, decoded as UTF-8.
 */
package app.feature.bratenix.util;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetUtils {
    /** The asset's text, or null when it cannot be read. */
    public static String readString(AssetManager assets, String path) {
        // try-with-resources closes the asset stream on every path; a missing asset throws
        // IOException and so also yields null.
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }
}
