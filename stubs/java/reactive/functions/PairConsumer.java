// Stand-in for RxJava's BiConsumer of a state and an emitter, as app/session/holder/SessionHolder calls it.
package reactive.functions;

import reactive.core.ItemEmitter;

public interface PairConsumer {
    void accept(Object state, ItemEmitter emitter);
}
