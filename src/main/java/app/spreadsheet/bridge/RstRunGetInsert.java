/*
 * Provides a Function over the two run lists of a CTRstImpl: opcodes 0 and 1 get or insert an rPh
 * run, 2 reads an r run, and any other value inserts one.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunGetInsert implements Function {
    public final int opcode;
    public final CTRstImpl target;

    public RstRunGetInsert(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getRPhArray(idx);
            case 1: return target.insertNewRPh(idx);
            case 2: return target.getRArray(idx);
            default: return target.insertNewR(idx);
        }
    }
}
