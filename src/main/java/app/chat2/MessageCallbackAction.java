/*
 * Zero-argument action that, when run, passes its captured Message to a captured one-argument
 * callback.
 */
package app.chat2;

import com.rm.ai.legal.assistant.data.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageCallbackAction implements Function0 {
    public final int classId;
    public final Function1 $callback;
    public final Message $message;

    public MessageCallbackAction(Function1 $callback, Message $message, int classId) {
        this.classId = classId;
        this.$callback = $callback;
        this.$message = $message;
    }

    @Override
    public final Object invoke() {
        // Every classId value, 0 or any other, ends in the same callback call with the message and
        // a Unit result.
        switch (this.classId) {
            case 0:
                this.$callback.invoke(this.$message);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$message);
                return Unit.INSTANCE;
        }
    }
}
