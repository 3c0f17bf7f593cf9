/*
 * A BiConsumer that replaces the child at an Integer position in one list of a config element with
 * the given object, cast to that list's element type.
 */
package app.xmlconfig;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Nsconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Qnameconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Usertypeconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexedSetter implements BiConsumer {
    public final int opcode;
    public final ConfigDocumentImpl.ConfigImpl config;

    public ConfigIndexedSetter(ConfigDocumentImpl.ConfigImpl config, int opcode) {
        this.opcode = opcode;
        this.config = config;
    }

    @Override
    public final void accept(Object index, Object obj) {
        int pos = (Integer) index;
        // Opcodes follow the same list order as ConfigIndexedRemover and
        // ConfigIndexedSizeSupplier; passing an object of another type, say a Qnameconfig with
        // opcode 0, throws ClassCastException.
        switch (opcode) {
            case 0: config.setNamespaceArray(pos, (Nsconfig)obj); break;
            case 1: config.setExtensionArray(pos, (Extensionconfig)obj); break;
            case 2: config.setUsertypeArray(pos, (Usertypeconfig)obj); break;
            default: config.setQnameArray(pos, (Qnameconfig)obj);
        }
    }
}
