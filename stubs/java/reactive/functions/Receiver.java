// Stand-in for RxJava's Consumer, as app/session/holder/SessionHolder calls it.
package reactive.functions;

public interface Receiver {
    void accept(Object value);
}
