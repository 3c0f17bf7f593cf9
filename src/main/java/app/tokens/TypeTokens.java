/*
 * Holds two distinct anonymous Object instances, each equal only to itself.
 */
package app.tokens;

public abstract class TypeTokens {
    public static final Object firstToken = new Object() {};
    public static final Object secondToken = new Object() {};

    static {
        new Object() {};
    }
}
