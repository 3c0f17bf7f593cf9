// Stand-in for RxJava's BiFunction, as app/session/holder/SessionHolder implements it.
package reactive.functions;

public interface PairFunction {
    Object apply(Object first, Object second);
}
