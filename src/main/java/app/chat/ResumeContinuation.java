package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ensureActiveSession that holds its saved local and result across a suspension.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final ChatRepositoryImpl this$0;

    public ResumeContinuation(ChatRepositoryImpl chatRepositoryImpl, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-entering ensureActiveSession with this object lets it pick up from the saved label.
        return this.this$0.ensureActiveSession(this);
    }
}
