// Stand-in for a library configuration value that consent/form/MathFunction2 (kind 18) checks and wraps.
package supplier;

public final class Config {
    public final String name;

    public Config(String name) {
        this.name = name;
    }
}
