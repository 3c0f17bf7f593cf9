// Stand-in for the holder of a checked configuration that consent/form/MathFunction2 (kind 18) supplies.
package supplier;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
