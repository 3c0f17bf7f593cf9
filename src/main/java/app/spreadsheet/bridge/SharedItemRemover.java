/*
 * Removes the item at a boxed index from one of the six typed lists of a CTSharedItemsImpl, as a
 * Consumer, with opcodes 0 to 4 selecting m, s, b, e and n and any other value selecting d.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemRemover implements Consumer {
    public final int opcode;
    public final CTSharedItemsImpl target;

    public SharedItemRemover(CTSharedItemsImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object indexOrNull) {
        int idx = (Integer) indexOrNull;
        // This order matches SharedItemSizer but not SharedItemGetInsert, so an n item is removed
        // with 4 here yet read with 0 there.
        switch (opcode) {
            case 0: target.removeM(idx); break;
            case 1: target.removeS(idx); break;
            case 2: target.removeB(idx); break;
            case 3: target.removeE(idx); break;
            case 4: target.removeN(idx); break;
            default: target.removeD(idx); break;
        }
    }
}
