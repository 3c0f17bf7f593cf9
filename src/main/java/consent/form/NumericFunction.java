/*
 * Contract for a function that validates its argument count and evaluates an array.
 */
package consent.form;

public interface NumericFunction {

    public boolean acceptsArgCount(int numArguments);

    public double evaluate(double[] values, int numArguments);

}
