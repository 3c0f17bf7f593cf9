// Stand-in for the graph-builder math library's table of Pascal's triangle half rows, which
// app/session/holder/SessionHolder (kind 18) grows on demand.
package combinatorics;

public class PascalTable {
    public double[][] rows = {{1.0d}};
}
