// Stand-in for an expression operator of the graph-builder math library, as app/session/holder/SessionHolder's combiner role
// applies one.
package eval;

import model.Node;

public interface Operator {
    Object apply(Scope scope, Node node);
}
