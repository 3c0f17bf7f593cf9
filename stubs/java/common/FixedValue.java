// Stand-in for RxJava's Functions.JustValue: a mapper that always answers the value it holds, as
// app/session/holder/SessionHolder (kind 12) maps with it.
package common;

import io.reactivex.functions.Function;

public final class FixedValue implements Function<Object, Object> {
    public final Object value;
    public final int kind;

    public FixedValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }
}
