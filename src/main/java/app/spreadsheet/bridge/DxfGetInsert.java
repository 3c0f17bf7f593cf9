/*
 * Turns a CTDxfsImpl into a Function over an Integer index that either fetches the dxf element at
 * that position or inserts and returns a new one.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfGetInsert implements Function {
    public final int opcode;
    public final CTDxfsImpl target;

    public DxfGetInsert(CTDxfsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        // Only 0 selects the read.
        switch (opcode) {
            case 0: return target.getDxfArray(idx);
            default: return target.insertNewDxf(idx);
        }
    }
}
