// Stand-in for RxJava's Action, as app/session/holder/SessionHolder implements it.
package reactive.functions;

public interface ActionTask {
    void run();
}
