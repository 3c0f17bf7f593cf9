/*
 * Gives the length of one typed list in a CTSharedItemsImpl as a boxed Integer, using the same
 * opcode order as SharedItemRemover: 0 m, 1 s, 2 b, 3 e, 4 n, otherwise d.
 */
package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemSizer implements Supplier {
    public final int opcode;
    public final CTSharedItemsImpl target;

    public SharedItemSizer(CTSharedItemsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object get() {
        // A count of 3 from opcode 1 means s indexes 0 to 2 can be read with SharedItemGetInsert
        // opcode 3.
        switch (opcode) {
            case 0: return target.sizeOfMArray();
            case 1: return target.sizeOfSArray();
            case 2: return target.sizeOfBArray();
            case 3: return target.sizeOfEArray();
            case 4: return target.sizeOfNArray();
            default: return target.sizeOfDArray();
        }
    }
}
