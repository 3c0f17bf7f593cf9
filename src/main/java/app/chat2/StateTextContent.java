package app.chat2;

import S.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateTextContent implements Function2 {
    public final q0_2 textState;

    public StateTextContent(q0_2 $textState) {
        this.textState = $textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 $composer = (S.o_2) obj;
        // Same skip rule as the message text: low bits 2 plus y() true means O() and no drawing.
        if ((((Number) obj2).intValue() & 3) != 2 || !((S.p_2) $composer).y()) {
            // The state is read on every call, so the shown text follows later changes to
            // textState.
            String theText = (String) this.textState.getValue();
            long fontSize = b1.v_2.b(16);
            e0.n_2.a_2 companion = e0.n_2.a;
            b1.h_2.a_2 overflowCompanion = b1.h_2.c;
            Q.x_2.b(theText, androidx.compose.foundation.layout.c_2.a(companion, 16), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0);
            return Unit.INSTANCE;
        }
        ((S.p_2) $composer).O();
        return Unit.INSTANCE;
    }
}
