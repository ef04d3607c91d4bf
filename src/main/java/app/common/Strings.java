/*
 * Enum singleton that loads the properties resource when the enum class initializes, then serves
 * its values by key.
 */
package app.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The texts shown to a user, read once from strings.properties.
 */
public enum Strings {
    INSTANCE;

    private final Properties texts = new Properties();

    Strings() {
        try (InputStream in = Strings.class.getResourceAsStream("/strings.properties")) {
            texts.load(in);
        } catch (IOException e) {
            // A read error becomes unchecked, so it surfaces as a failure to initialize Strings.
            throw new UncheckedIOException(e);
        }
    }

    public String get(String key) {
        // Returns null for a key absent from the file.
        return texts.getProperty(key);
    }

}
