// Stand-in for the collector of Ktor's serialize flow (app/stream/decode/DecodingMapFlow): each
// converter that arrives encodes the value, and the content goes on downstream.
package app.stream.decode;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import media.MediaType;

import typeinfo.TypeDescriptor;

/**
 * Encodes the stored value with each converter that arrives; if encode suspends, its result
 * resumes the caller's continuation and skips downstream.emit, unlike a compiled Kotlin collector.
 */
public final class SpeechOwner<T> implements FlowCollector<T> {
    public final FlowCollector downstream;
    public final MediaType contentType;
    public final Charset charset;
    public final TypeDescriptor type;
    public final Object value;

    public SpeechOwner(FlowCollector downstream, MediaType contentType, Charset charset, TypeDescriptor type, Object value) {
        this.downstream = downstream;
        this.contentType = contentType;
        this.charset = charset;
        this.type = type;
        this.value = value;
    }

    @Override
    public Object emit(T converter, Continuation<? super kotlin.Unit> continuation) {
        Object encoded = ((StreamConverter) converter).encode(contentType, charset, type, value, (Continuation) continuation);
        if (encoded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return encoded;
        }
        return downstream.emit(encoded, continuation);
    }
}
