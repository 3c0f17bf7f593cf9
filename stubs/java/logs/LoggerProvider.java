// Stand-in for SLF4J's ILoggerFactory, as consent/form/MathFunction2 implements it.
package logs;

public interface LoggerProvider {
    LogHandle getLogger(String name);
}
