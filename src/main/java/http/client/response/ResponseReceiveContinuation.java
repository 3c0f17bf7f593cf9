/*
 * Resumption state for the static ResponseReceiver.receive: resuming saves the result, marks label
 * with its sign bit and calls receive with a null first argument and this continuation.
 */
package http.client.response;

import http.client.coroutines.BaseContinuation;

import kotlin.coroutines.Continuation;

public final class ResponseReceiveContinuation extends BaseContinuation {
    public Object result;
    public int label;

    public ResponseReceiveContinuation(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResponseReceiver.receive(null, this);
    }
}
