/*
 * Holds the suspended state of StreamConverter.decode: a converter, a Charset, one object and the
 * ByteReadChannel, plus the label and the resume value. On resume it sets label's sign bit and
 * re-enters decode with null arguments, so decode continues from these saved fields.
 */
package app.stream.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class DecodeChunkContinuation extends ContinuationImpl {
    public StreamConverter L$0;
    public Charset L$1;
    public Object L$2;
    public ByteReadChannel L$3;
    public Object result;
    public int label;
    public final StreamConverter this$0;

    public DecodeChunkContinuation(StreamConverter streamConverter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = streamConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decode(null, null, null, this);
    }
}
