/*
 * Reads or creates record rows of a pivot-cache records node by index: selector 0 returns the r
 * entry at that position, and any other selector inserts a new r entry there.
 */
package app.spreadsheet.bridge;

public final class PivotCacheRecordAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl target;

  public PivotCacheRecordAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getRArray((Integer)value);
      default: return target.insertNewR((Integer)value);
    }
  }
}
