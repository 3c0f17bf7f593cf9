/*
 * Wraps one mapper for two RxJava roles. As a BiConsumer it stores each value in a map under the
 * key mapper(value). As a Function it turns mapper(value) into an Observable over the Iterable the
 * mapper returns.
 */
package app.util.functional;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.Map;

public final class ToMapCollector implements BiConsumer, Function {
    public final Function mapper;

    public ToMapCollector(Function mapper) {
        this.mapper = mapper;
    }

    /**
     * A later value with the same key replaces the earlier one, so the map keeps the last value
     * for each key.
     */
    @Override
    public void accept(Object map, Object value) throws Exception {
        ((Map) map).put(this.mapper.apply(value), value);
    }

    @Override
    public Object apply(Object value) throws Exception {
        Object mapped = this.mapper.apply(value);
        // A null result throws NullPointerException here, and a non-Iterable result throws
        // ClassCastException on the cast below.
        ObjectUtils.requireNonNull(mapped, "The mapper returned a null Iterable");
        Iterable iterable = (Iterable) mapped;
        return new ObservableFromIterable(iterable);
    }
}
