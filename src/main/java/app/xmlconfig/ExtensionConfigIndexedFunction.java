/*
 * A Function over an extension config's interface list: opcode 0 returns the interface at an
 * Integer position, and any other opcode inserts a new one there and returns it.
 */
package app.xmlconfig;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class ExtensionConfigIndexedFunction implements Function {
    public final int opcode;
    public final ExtensionconfigImpl impl;

    public ExtensionConfigIndexedFunction(ExtensionconfigImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object index) {
        int pos = (Integer) index;
        Object o;
        switch (opcode) {
            case 0: o = impl.getInterfaceArray(pos); break;
            // Any non-zero opcode, including a negative one, reaches this insert.
            default: o = impl.insertNewInterface(pos);
        }
        return o;
    }
}
