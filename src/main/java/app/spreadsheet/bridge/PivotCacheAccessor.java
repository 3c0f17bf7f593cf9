/*
 * Selector 0 fetches the pivot-cache entry at an Integer index of a pivot-caches node, and all
 * other selectors insert a new pivot cache at that index and return it.
 */
package app.spreadsheet.bridge;

public final class PivotCacheAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl target;

  public PivotCacheAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getPivotCacheArray((Integer)value);
      default: return target.insertNewPivotCache((Integer)value);
    }
  }
}
