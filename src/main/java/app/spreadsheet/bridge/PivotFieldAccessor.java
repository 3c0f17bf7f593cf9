/*
 * Selector 0 returns the pivot field at an Integer index of a pivot-fields node, and any other
 * selector inserts a new pivot field at that position and returns it to the caller.
 */
package app.spreadsheet.bridge;

public final class PivotFieldAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl target;

  public PivotFieldAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getPivotFieldArray((Integer)value);
      default: return target.insertNewPivotField((Integer)value);
    }
  }
}
