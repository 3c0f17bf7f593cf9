// Stand-in for the library's configuration check: a configuration must be given.
package supplier;

public final class ConfigChecks {
    public static void verify(Config config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
    }
}
