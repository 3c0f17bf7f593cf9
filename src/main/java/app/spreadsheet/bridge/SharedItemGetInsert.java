/*
 * Provides a get-or-insert Function over the six typed item lists of a CTSharedItemsImpl (n, m, s,
 * b, e, d), each reached through its own pair of opcodes.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemGetInsert implements Function {
    public final int opcode;
    public final CTSharedItemsImpl target;

    public SharedItemGetInsert(CTSharedItemsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        // The pairs are not adjacent for n, which is read with 0 but inserted with 9; m, s, b, e
        // and d use 1/2, 3/4, 5/6, 7/8 and 10/default. For example, inserting an s item at index 0
        // is opcode 4 with argument 0.
        switch (opcode) {
            case 0: return target.getNArray(idx);
            case 1: return target.getMArray(idx);
            case 2: return target.insertNewM(idx);
            case 3: return target.getSArray(idx);
            case 4: return target.insertNewS(idx);
            case 5: return target.getBArray(idx);
            case 6: return target.insertNewB(idx);
            case 7: return target.getEArray(idx);
            case 8: return target.insertNewE(idx);
            case 9: return target.insertNewN(idx);
            case 10: return target.getDArray(idx);
            default: return target.insertNewD(idx);
        }
    }
}
