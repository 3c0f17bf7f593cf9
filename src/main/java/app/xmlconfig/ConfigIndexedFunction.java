/*
 * Binds one config element and an opcode into a Function from an Integer position to either the
 * child at that position (opcodes 0, 1, 3 and 6) or a newly inserted child there (2, 4, 5 and any
 * other value).
 */
package app.xmlconfig;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexedFunction implements Function {
    public final int opcode;
    public final ConfigDocumentImpl.ConfigImpl config;

    public ConfigIndexedFunction(ConfigDocumentImpl.ConfigImpl config, int opcode) {
        this.opcode = opcode;
        this.config = config;
    }

    @Override
    public final Object apply(Object index) {
        // Unboxing throws NullPointerException for a null index and ClassCastException for input
        // that is not an Integer.
        int pos = (Integer) index;
        Object o;
        switch (opcode) {
            case 0: o = config.getUsertypeArray(pos); break;
            case 1: o = config.getNamespaceArray(pos); break;
            case 2: o = config.insertNewNamespace(pos); break;
            case 3: o = config.getExtensionArray(pos); break;
            case 4: o = config.insertNewExtension(pos); break;
            case 5: o = config.insertNewUsertype(pos); break;
            case 6: o = config.getQnameArray(pos); break;
            default: o = config.insertNewQname(pos);
        }
        return o;
    }
}
