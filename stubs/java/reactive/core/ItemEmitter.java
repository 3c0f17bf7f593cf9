// Stand-in for RxJava's Emitter, as app/session/holder/SessionHolder's generator role hands one on.
package reactive.core;

public interface ItemEmitter extends io.reactivex.Emitter<Object> {
}
