// Stand-in for an expression scope of the graph-builder math library, as app/session/holder/SessionHolder's combiner role
// resolves one against another.
package eval;

public interface Scope {
    Scope resolve(Scope outer);
}
