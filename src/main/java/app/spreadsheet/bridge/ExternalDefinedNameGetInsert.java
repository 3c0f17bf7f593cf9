/*
 * Gives the same get-or-insert Function as the other index adapters, here over the defined names
 * held by a CTExternalDefinedNamesImpl; the opcode fixed at construction picks which of the two
 * calls apply makes.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

public final class ExternalDefinedNameGetInsert implements Function {
    public final int opcode;
    public final CTExternalDefinedNamesImpl target;

    public ExternalDefinedNameGetInsert(CTExternalDefinedNamesImpl target, int opcode) {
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
