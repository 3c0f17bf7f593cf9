/*
 * Adapts a CTDataValidationsImpl to a Function taking a boxed index: it returns the data
 * validation at that position, or a new one inserted there, depending on the opcode.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationGetInsert implements Function {
    public final int opcode;
    public final CTDataValidationsImpl target;

    public DataValidationGetInsert(CTDataValidationsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        // Unboxing runs before the switch, so a null or non-Integer argument throws for either
        // opcode.
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getDataValidationArray(idx);
            default: return target.insertNewDataValidation(idx);
        }
    }
}
