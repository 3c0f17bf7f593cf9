/*
 * Wraps a CTDataFieldsImpl as a Function from an Integer index to a data field element, either
 * reading the one already at that index or inserting a new one there, as the opcode chooses.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldGetInsert implements Function {
    public final int opcode;
    public final CTDataFieldsImpl target;

    public DataFieldGetInsert(CTDataFieldsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        // Opcode 0 reads; every other value, such as 1 or -1, inserts.
        switch (opcode) {
            case 0: return target.getDataFieldArray(idx);
            default: return target.insertNewDataField(idx);
        }
    }
}
