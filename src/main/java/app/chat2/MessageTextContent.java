package app.chat2;

import com.rm.ai.legal.assistant.data.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageTextContent implements Function2 {
    public final Message message;

    public MessageTextContent(Message message) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 $composer = (S.o_2) obj;
        // When the low two bits of the second argument equal 2 and y() returns true, O() runs
        // instead of drawing; otherwise the text is shown.
        if ((((Number) obj2).intValue() & 3) != 2 || !((S.p_2) $composer).y()) {
            String text = this.message.getText();
            // Text size 16, with 16 padding passed through c_2.a.
            long fontSize = b1.v_2.b(16);
            e0.n_2.a_2 companion = e0.n_2.a;
            b1.h_2.a_2 overflowCompanion = b1.h_2.c;
            Q.x_2.b(text, androidx.compose.foundation.layout.c_2.a(companion, 16), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0);
            return Unit.INSTANCE;
        }
        ((S.p_2) $composer).O();
        return Unit.INSTANCE;
    }
}
