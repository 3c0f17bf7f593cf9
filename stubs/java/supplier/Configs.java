// Stand-in for the library's default configuration.
package supplier;

public final class Configs {
    public static final Config DEFAULT = new Config("default");
}
