// Stand-in for SLF4J's Logger, as consent/form/MathFunction2 hands out a silent one.
package logs;

public interface LogHandle {
    void log(String message);
}
