/*
 * Adapts a custom-properties element to a Function from an Integer index to a property: selector 0
 * reads the entry already at that index, and any other selector inserts a new entry there and
 * returns it.
 */
package ooxml.setters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;

public final class ArrayPropertyFunction implements Function {
    public final int selector;
    public final CTPropertiesImpl target;

    public ArrayPropertyFunction(CTPropertiesImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object p) {
        int index = (Integer)p;
        switch (selector){
            case 0:
                return target.getPropertyArray(index);
            default:
                return target.insertNewProperty(index);
        }
    }
}
