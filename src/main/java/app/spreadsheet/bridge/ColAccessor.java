/*
 * Reads or inserts a column entry of a column-list node by Integer index: selector 0 returns the
 * entry at that position, and any other selector inserts a new one there and returns it.
 */
package app.spreadsheet.bridge;

public final class ColAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl target;

  public ColAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getColArray((Integer)value);
      default: return target.insertNewCol((Integer)value);
    }
  }
}
