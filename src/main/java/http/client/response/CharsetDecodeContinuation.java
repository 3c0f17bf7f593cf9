/*
 * Holds resumption state for ResponseReceiver.decodeCharset: the decoder, the last result and a
 * label. Resuming stores the result, sets the label's sign bit and calls decodeCharset again with
 * null arguments.
 */
package http.client.response;

import http.client.coroutines.BaseContinuation;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

public final class CharsetDecodeContinuation extends BaseContinuation {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public CharsetDecodeContinuation(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResponseReceiver.decodeCharset(null, null, this);
    }
}
