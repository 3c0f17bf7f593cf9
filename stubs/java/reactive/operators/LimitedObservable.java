// Stand-in for RxJava's ObservableTake: the first count items of a source, handed on to RxJava.
package reactive.operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

import reactive.core.ItemSource;

public final class LimitedObservable extends Observable<Object> {
    public final ItemSource source;
    public final long count;
    public final int kind;

    public LimitedObservable(ItemSource source, long count, int kind) {
        this.source = source;
        this.count = count;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).take(count).subscribe(observer);
    }
}
