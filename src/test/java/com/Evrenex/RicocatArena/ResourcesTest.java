/*
 * Unit tests that read the manifest and resource files as plain text and check them against the
 * generated BuildConfig and R constants.
 */
package com.Evrenex.RicocatArena;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void manifestMatchesBuildConfig() throws Exception {
        String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        // Plain substring checks, so each attribute must appear exactly as name="value" with no
        // extra spaces.
        assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
        assertTrue(manifest.contains("versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
        assertTrue(manifest.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
    }

    @Test
    public void everyIdInRNamesAResource() throws Exception {
        // Dots become underscores so that resource names like a.b match R field names like a_b.
        String values = Files.readString(Path.of("src/main/res/values/values.xml")).replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String t = type.getSimpleName();
            for (var field : type.getFields()) {
                String n = field.getName();
                // Mipmap fields need a PNG of that name; others need text like string name="x" for
                // R.string.x, and (?s) lets .* span newlines.
                assertTrue(t + "." + n, t.equals("mipmap")
                        ? Files.exists(Path.of("src/main/res/mipmap/" + n + ".png"))
                        : values.matches("(?s).*" + t + "\"? name=\"" + n + "\".*"));
            }
        }
    }
}
