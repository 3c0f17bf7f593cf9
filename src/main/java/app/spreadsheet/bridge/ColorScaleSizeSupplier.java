/*
 * Returns, boxed as Integer, the current count of a color-scale node's cfvo entries when the
 * selector is 0, or of its color entries for any other selector.
 */
package app.spreadsheet.bridge;

public final class ColorScaleSizeSupplier implements java.util.function.Supplier {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target;

  public ColorScaleSizeSupplier(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (selector) {
      case 0: return target.sizeOfCfvoArray();
      default: return target.sizeOfColorArray();
    }
  }
}
