/*
 * Reports how many runs a CTRstImpl holds in one list, as a Supplier returning a boxed Integer:
 * the rPh count for opcode 0 and the r count otherwise, which bounds the indexes valid for
 * reading.
 */
package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunSizer implements Supplier {
    public final int opcode;
    public final CTRstImpl target;

    public RstRunSizer(CTRstImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (opcode) {
            case 0: return target.sizeOfRPhArray();
            default: return target.sizeOfRArray();
        }
    }
}
