/*
 * Writes a run back into a CTRstImpl at a boxed index, as a BiConsumer: opcode 0 replaces a
 * phonetic run (CTPhoneticRun), and any other opcode replaces a text run (CTRElt).
 */
package app.spreadsheet.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunSetter implements BiConsumer {
    public final int opcode;
    public final CTRstImpl target;

    public RstRunSetter(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object indexOrNull, Object value) {
        int idx = (Integer) indexOrNull;
        // A value of the other run type fails its cast, so the opcode must match the value passed,
        // not just the list.
        switch (opcode) {
            case 0: target.setRPhArray(idx, (CTPhoneticRun) value); break;
            default: target.setRArray(idx, (CTRElt) value); break;
        }
    }
}
