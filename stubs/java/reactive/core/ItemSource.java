// Stand-in for RxJava's ObservableSource, as app/session/holder/SessionHolder (kind 12) reads one.
package reactive.core;

public interface ItemSource extends io.reactivex.ObservableSource<Object> {
}
