/*
 * By Integer index, selector 0 returns that page-field entry of a page-fields node, and any other
 * selector inserts a fresh page field at that position and returns the new entry.
 */
package app.spreadsheet.bridge;

public final class PageFieldAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl target;

  public PageFieldAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getPageFieldArray((Integer)value);
      default: return target.insertNewPageField((Integer)value);
    }
  }
}
