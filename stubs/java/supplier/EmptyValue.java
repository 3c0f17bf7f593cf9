// Stand-in for an empty value that consent/form/MathFunction2 (kind 17) supplies.
package supplier;

public final class EmptyValue {
}
