// Stand-in for the collector of Ktor's deserialize flow (app/stream/decode/DecodingFlow): each
// converter that arrives decodes the channel, and the result goes on downstream.
package app.stream.decode;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import typeinfo.TypeDescriptor;

public final class Evaluator<T> implements FlowCollector<T> {
    public final FlowCollector downstream;
    public final Charset charset;
    public final TypeDescriptor type;
    public final ByteReadChannel channel;

    public Evaluator(FlowCollector downstream, Charset charset, TypeDescriptor type, ByteReadChannel channel) {
        this.downstream = downstream;
        this.charset = charset;
        this.type = type;
        this.channel = channel;
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        // A converter that suspends hands its result to the continuation instead of returning it.
        Object decoded = ((StreamConverter) value).decode(charset, type, channel, (Continuation) continuation);
        if (decoded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return decoded;
        }
        return downstream.emit(decoded, continuation);
    }
}
