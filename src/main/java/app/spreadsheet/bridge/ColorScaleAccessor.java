/*
 * Gives index-based access to the two repeated lists of a color-scale node. Selectors 0 and 1 get
 * or insert a cfvo entry, 2 gets a color, and anything else inserts a new color at the given index
 * and returns it.
 */
package app.spreadsheet.bridge;

public final class ColorScaleAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target;

  public ColorScaleAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getCfvoArray((Integer)value);
      case 1: return target.insertNewCfvo((Integer)value);
      case 2: return target.getColorArray((Integer)value);
      default: return target.insertNewColor((Integer)value);
    }
  }
}
