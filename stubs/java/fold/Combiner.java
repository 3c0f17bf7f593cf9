// Stand-in for the fold function interface that app/session/holder/SessionHolder implements.
package fold;

import eval.Scope;

public interface Combiner {
    Object combine(Scope scope, Object left, Object right);
}
