/*
 * Gives index access to the reference list of a pivot-area references node. Selector 0 reads the
 * reference at the index, while every other selector inserts a new reference there and hands it
 * back.
 */
package app.spreadsheet.bridge;

public final class PivotAreaReferenceAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl target;

  public PivotAreaReferenceAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getReferenceArray((Integer)value);
      default: return target.insertNewReference((Integer)value);
    }
  }
}
