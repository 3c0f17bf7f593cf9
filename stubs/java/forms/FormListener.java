// Stand-in for a UMP form listener interface that consent/form/MathFunction2 declares and implements nothing of.
package forms;

public interface FormListener {
}
