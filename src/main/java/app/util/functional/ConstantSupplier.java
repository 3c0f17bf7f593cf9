/*
 * Callable returning a fixed value chosen by index. Index 0 gives null, and the other indexes read
 * a static field at call time. Every index above 3, and any negative index, shares the last field.
 */
package app.util.functional;

import java.util.concurrent.Callable;

public final class ConstantSupplier implements Callable {
    public final int index;

    public ConstantSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return null;
            case 1:
                return S7.a_2.a;
            case 2:
                return S7.b_2.a;
            case 3:
                return S7.c_2.a;
            default:
                return S7.d_2.a;
        }
    }
}
