// Stand-in for the graph-builder math library's combin(n, r) function state: the table that
// app/session/holder/SessionHolder (kind 18) reads.
package combinatorics;

public class CombinationFunction {
    public final PascalTable table = new PascalTable();
}
