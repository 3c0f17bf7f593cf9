// Stand-in for RxJava's Function, as app/session/holder/SessionHolder implements and calls it.
package reactive.functions;

public interface Mapper {
    Object apply(Object value);
}
