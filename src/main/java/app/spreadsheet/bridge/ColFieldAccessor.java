/*
 * Given an Integer index, selector 0 fetches that field entry of a column-fields node, and any
 * other selector inserts a new field at that index and returns it; a null index fails when
 * unboxed.
 */
package app.spreadsheet.bridge;

public final class ColFieldAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl target;

  public ColFieldAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getFieldArray((Integer)value);
      default: return target.insertNewField((Integer)value);
    }
  }
}
