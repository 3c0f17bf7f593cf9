/*
 * A Consumer that removes the child at an Integer position from one list of a config element: 0
 * namespaces, 1 extensions, 2 user types, any other value qnames.
 */
package app.xmlconfig;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexedRemover implements Consumer {
    public final int opcode;
    public final ConfigDocumentImpl.ConfigImpl config;

    public ConfigIndexedRemover(ConfigDocumentImpl.ConfigImpl config, int opcode) {
        this.opcode = opcode;
        this.config = config;
    }

    @Override
    public final void accept(Object pos) {
        int index = (Integer) pos;
        // The numbering differs from ConfigIndexedFunction's but matches ConfigIndexedSetter and
        // ConfigIndexedSizeSupplier.
        switch (opcode) {
            case 0: config.removeNamespace(index); break;
            case 1: config.removeExtension(index); break;
            case 2: config.removeUsertype(index); break;
            default: config.removeQname(index);
        }
    }
}
