/*
 * Gives a Function view of the sheet names in a CTExternalSheetNamesImpl; the Integer argument is
 * the position, and opcode 0 reads while any other value inserts a new sheet name at it.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNameGetInsert implements Function {
    public final int opcode;
    public final CTExternalSheetNamesImpl target;

    public ExternalSheetNameGetInsert(CTExternalSheetNamesImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getSheetNameArray(idx);
            default: return target.insertNewSheetName(idx);
        }
    }
}
