/*
 * Writes a security descriptor at an index of a protected-range node, with the index first and the
 * value second. Selector 0 replaces it with a String, 1 inserts a String at that position, and any
 * other selector replaces it with an XmlString; a value of the wrong type throws
 * ClassCastException.
 */
package app.spreadsheet.bridge;

public final class SecurityDescriptorSetter implements java.util.function.BiConsumer {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl target;

  public SecurityDescriptorSetter(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void accept(Object value0, Object value1) {
    switch (selector) {
      case 0: target.setSecurityDescriptorArray((Integer)value0, (java.lang.String)value1); break;
      case 1: target.insertSecurityDescriptor((Integer)value0, (java.lang.String)value1); break;
      default: target.xsetSecurityDescriptorArray((Integer)value0, (org.apache.xmlbeans.XmlString)value1); break;
    }
  }
}
