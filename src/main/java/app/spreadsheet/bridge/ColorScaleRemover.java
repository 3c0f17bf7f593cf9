/*
 * Removes the entry at an Integer index from a color-scale node: from its cfvo list when the
 * selector is 0, and from its color list for any other selector.
 */
package app.spreadsheet.bridge;

public final class ColorScaleRemover implements java.util.function.Consumer {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target;

  public ColorScaleRemover(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (selector) {
      case 0: target.removeCfvo((Integer)value); break;
      default: target.removeColor((Integer)value); break;
    }
  }
}
