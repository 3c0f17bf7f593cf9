/*
 * Replaces the entry at an index of a color-scale node, taking the index as the first argument and
 * the new value as the second. Selector 0 expects a CTCfvo and sets a cfvo entry, and any other
 * selector expects a CTColor; a value of the wrong type throws ClassCastException.
 */
package app.spreadsheet.bridge;

public final class ColorScaleSetter implements java.util.function.BiConsumer {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target;

  public ColorScaleSetter(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void accept(Object value0, Object value1) {
    switch (selector) {
      case 0: target.setCfvoArray((Integer)value0, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo)value1); break;
      default: target.setColorArray((Integer)value0, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor)value1); break;
    }
  }
}
