/*
 * For a pivot-area reference node, selector 0 returns the x entry at the given Integer index, and
 * any other selector inserts a new x entry at that index and returns it.
 */
package app.spreadsheet.bridge;

public final class PivotAreaXAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl target;

  public PivotAreaXAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getXArray((Integer)value);
      default: return target.insertNewX((Integer)value);
    }
  }
}
