/*
 * Exposes indexed access to the defined names of a CTDefinedNamesImpl as a Function: opcode 0
 * returns the name at the given index, and any other opcode inserts a fresh one there and returns
 * it.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameGetInsert implements Function {
    public final int opcode;
    public final CTDefinedNamesImpl target;

    public DefinedNameGetInsert(CTDefinedNamesImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getDefinedNameArray(idx);
            default: return target.insertNewDefinedName(idx);
        }
    }
}
