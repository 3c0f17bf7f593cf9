/*
 * Gives index access to a protected range's security descriptors. Selector 0 returns the
 * descriptor as a String, 1 returns its typed XMLBeans value via xget, and any other selector
 * inserts a new descriptor at that index.
 */
package app.spreadsheet.bridge;

public final class SecurityDescriptorAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl target;

  public SecurityDescriptorAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getSecurityDescriptorArray((Integer)value);
      case 1: return target.xgetSecurityDescriptorArray((Integer)value);
      default: return target.insertNewSecurityDescriptor((Integer)value);
    }
  }
}
