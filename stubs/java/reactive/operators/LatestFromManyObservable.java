// Stand-in for RxJava's ObservableWithLatestFromMany: the combiner that app/session/holder/SessionHolder calls.
package reactive.operators;

import reactive.functions.Mapper;

public class LatestFromManyObservable {
    public final Mapper combiner;

    public LatestFromManyObservable(Mapper combiner) {
        this.combiner = combiner;
    }
}
