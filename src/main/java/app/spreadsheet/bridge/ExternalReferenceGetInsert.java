/*
 * Gives a CTExternalReferencesImpl a Function interface keyed by Integer index: opcode 0 reads the
 * external reference at that index, while any other opcode inserts a new one there and returns it.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferenceGetInsert implements Function {
    public final int opcode;
    public final CTExternalReferencesImpl target;

    public ExternalReferenceGetInsert(CTExternalReferencesImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getExternalReferenceArray(idx);
            default: return target.insertNewExternalReference(idx);
        }
    }
}
