/*
 * Offers indexed get-or-insert over the rows of a CTExternalSheetDataImpl, packaged as a Function
 * so that one index argument drives either call. Opcode 0 reads; every other value inserts.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetRowGetInsert implements Function {
    public final int opcode;
    public final CTExternalSheetDataImpl target;

    public ExternalSheetRowGetInsert(CTExternalSheetDataImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getRowArray(idx);
            default: return target.insertNewRow(idx);
        }
    }
}
