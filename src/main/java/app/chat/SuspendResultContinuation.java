/*
 * Saves the suspended state of ChatRepositoryImpl.sendMessage: one object and four string locals,
 * the label and the resume value. On resume it sets label's sign bit and re-enters sendMessage
 * with null arguments, because the saved fields carry its state. Any result that is not the
 * suspended marker is wrapped in q_2.
 */
package app.chat;

import V7.q_2;

import b8.a_2;

import c8.d_2;

public final class SuspendResultContinuation extends d_2 {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public int label;
    public Object result;
    public final ChatRepositoryImpl this$0;

    public SuspendResultContinuation(ChatRepositoryImpl chatRepositoryImpl, d_2 continuation) {
        super(continuation);
        this.this$0 = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object sendMessage = this.this$0.sendMessage(null, null, null, null, this);
        return sendMessage == a_2.COROUTINE_SUSPENDED ? sendMessage : new q_2<>(sendMessage);
    }
}
