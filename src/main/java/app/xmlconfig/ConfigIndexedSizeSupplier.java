/*
 * A Supplier that reports, as an Integer, how many entries one list of a config element holds: 0
 * namespaces, 1 extensions, 2 user types, anything else qnames.
 */
package app.xmlconfig;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexedSizeSupplier implements Supplier {
    public final int opcode;
    public final ConfigDocumentImpl.ConfigImpl config;

    public ConfigIndexedSizeSupplier(ConfigDocumentImpl.ConfigImpl config, int opcode) {
        this.opcode = opcode;
        this.config = config;
    }

    @Override
    public final Object get() {
        Object o;
        // The size is read again on every call, so it reflects inserts and removals made in
        // between.
        switch (opcode) {
            case 0: o = config.sizeOfNamespaceArray(); break;
            case 1: o = config.sizeOfExtensionArray(); break;
            case 2: o = config.sizeOfUsertypeArray(); break;
            default: o = config.sizeOfQnameArray();
        }
        return o;
    }
}
