// Stand-in for the measurement SDK's flag supplier interface, as consent/form/MathFunction2 implements it.
package supplier;

public interface ValueSupplier extends java.util.function.Supplier<Object> {
}
