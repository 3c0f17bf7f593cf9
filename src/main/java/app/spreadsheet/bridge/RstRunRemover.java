/*
 * Deletes the element at a boxed index from a CTRstImpl as a Consumer: opcode 0 removes from the
 * rPh list, and any other opcode removes from the r list.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunRemover implements Consumer {
    public final int opcode;
    public final CTRstImpl target;

    public RstRunRemover(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        // The numbering differs from RstRunGetInsert, where the r list starts at opcode 2.
        switch (opcode) {
            case 0: target.removeRPh(idx); break;
            default: target.removeR(idx); break;
        }
    }
}
