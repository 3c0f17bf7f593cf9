/*
 * Provides a Function over the ext entries of a CTExtensionListImpl: given an Integer index, it
 * returns the existing entry for opcode 0 or a newly inserted one for any other opcode.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionGetInsert implements Function {
    public final int opcode;
    public final CTExtensionListImpl target;

    public ExtensionGetInsert(CTExtensionListImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        switch (opcode) {
            case 0: return target.getExtArray(idx);
            default: return target.insertNewExt(idx);
        }
    }
}
