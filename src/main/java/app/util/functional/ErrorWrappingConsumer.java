/*
 * Adapts one consumer to two RxJava roles. As a Consumer it wraps each received Throwable in an
 * onError Notification and passes that on. As a BiFunction it hands the emitter to the consumer
 * and returns the state unchanged.
 */
package app.util.functional;

import io.reactivex.Emitter;
import io.reactivex.Notification;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

public final class ErrorWrappingConsumer implements Consumer, BiFunction {
    public final Consumer consumer;

    public ErrorWrappingConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        // A null error throws NullPointerException "error is null" before the consumer sees
        // anything.
        ObjectUtils.requireNonNull(error, "error is null");
        Notification notification;
        notification = Notification.createOnError(error);
        this.consumer.accept(notification);
    }

    @Override
    public Object apply(Object state, Object emitterValue) throws Exception {
        Emitter emitter = (Emitter) emitterValue;
        this.consumer.accept(emitter);
        // Returning the incoming state lets a generator keep one state object across every call.
        return state;
    }
}
