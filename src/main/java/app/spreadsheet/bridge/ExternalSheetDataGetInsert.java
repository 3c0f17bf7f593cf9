/*
 * Adapts the sheet data list of a CTExternalSheetDataSetImpl into a Function: apply takes an
 * Integer index and, by opcode, returns the sheet data entry there or inserts and returns a new
 * one.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataGetInsert implements Function {
    public final int opcode;
    public final CTExternalSheetDataSetImpl target;

    public ExternalSheetDataGetInsert(CTExternalSheetDataSetImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getSheetDataArray(idx);
            default: return target.insertNewSheetData(idx);
        }
    }
}
