/*
 * Wraps the cell list of a CTExternalRowImpl as a Function from index to cell, returning the
 * existing cell for opcode 0 or inserting one for any other opcode.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalRowCellGetInsert implements Function {
    public final int opcode;
    public final CTExternalRowImpl target;

    public ExternalRowCellGetInsert(CTExternalRowImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        // A null index fails here on unboxing.
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getCellArray(idx);
            default: return target.insertNewCell(idx);
        }
    }
}
