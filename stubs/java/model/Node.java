// Stand-in for an expression-tree node of the graph-builder math library, as app/session/holder/SessionHolder's combiner role
// passes one on.
package model;

public interface Node {
}
