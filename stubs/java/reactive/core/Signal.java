// Stand-in for RxJava's NotificationLite completion signal, which app/session/holder/SessionHolder sends.
package reactive.core;

public enum Signal {
    COMPLETE
}
