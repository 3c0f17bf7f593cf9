package app.util.functional;

import functions.BiFunction;
import functions.Consumer;

import reactive.Emitter;
import reactive.Notification;

public final class ErrorWrappingConsumer implements Consumer, BiFunction {
    public final Consumer consumer;

    public ErrorWrappingConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) {
        // A null error fails fast with "error is null". Otherwise the error is wrapped in a
        // Notification before the consumer receives it.
        Throwable error = (Throwable) value;
        ObjectUtils.requireNonNull(error, "error is null");
        Notification notification;
        notification = new Notification(new O7.i_2(error));
        this.consumer.accept(notification);
    }

    @Override
    public Object apply(Object state, Object emitterValue) {
        Emitter emitter = (Emitter) emitterValue;
        this.consumer.accept(emitter);
        return state;
    }
}
