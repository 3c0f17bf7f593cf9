/*
 * Holds the suspended state of StreamConverter.encode: a converter, a MediaType, a Charset, a
 * TypeDescriptor and one object, plus the label and the resume value. On resume it sets label's
 * sign bit and re-enters encode with null arguments, so encode continues from these fields instead
 * of its parameters.
 */
package app.stream.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

import media.MediaType;

import typeinfo.TypeDescriptor;

public final class EncodeContinuation extends ContinuationImpl {
    public StreamConverter L$0;
    public MediaType L$1;
    public Charset L$2;
    public TypeDescriptor L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final StreamConverter this$0;

    public EncodeContinuation(StreamConverter streamConverter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = streamConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.encode(null, null, null, null, this);
    }
}
