/*
 * Deletes the entry at a given index from a repeated child list of one of 30 XMLBeans node types,
 * packaged as a Consumer so the caller passes only the index. The selector fixed at construction
 * decides both the concrete type the stored node is cast to and which list loses an entry. These
 * types span both the spreadsheet and word-processing schemas. Removal acts on the live node, so
 * later size or index reads on it see the shorter list.
 */
package app.spreadsheet.bridge;

public final class IndexedRemover implements java.util.function.Consumer {
  /**
   * Values 0 to 28 choose the explicit cases, and every other value, negatives included, falls to
   * the lvlOverride list. These numbers are independent of ArraySizeSupplier's, where 1 means a
   * column list rather than page fields.
   */
  public final int selector;
  /**
   * Typed only as the XMLBeans base class, so a node that does not match the selector is caught by
   * the cast when accept runs, as a ClassCastException.
   */
  public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

  public IndexedRemover(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * The Object argument is cast to Integer and unboxed, so a null index throws
   * NullPointerException and any non-Integer throws ClassCastException before anything is removed.
   */
  @Override
  public final void accept(Object value) {
    switch (selector) {
      // For example, selector 0 with value 1 on a page-break node holding three brk entries
      // removes the middle one, leaving two.
      case 0: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl)target).removeBrk((Integer)value); break;
      case 1: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl)target).removePageField((Integer)value); break;
      case 2: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl)target).removeX((Integer)value); break;
      case 3: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl)target).removeReference((Integer)value); break;
      case 4: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl)target).removeR((Integer)value); break;
      case 5: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl)target).removePivotCache((Integer)value); break;
      case 6: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl)target).removePivotField((Integer)value); break;
      case 7: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl)target).removeSecurityDescriptor((Integer)value); break;
      case 8: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl)target).removeProtectedRange((Integer)value); break;
      case 9: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl)target).removeField((Integer)value); break;
      case 10: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl)target).removeC((Integer)value); break;
      case 11: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl)target).removeRow((Integer)value); break;
      case 12: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl)target).removeSheetView((Integer)value); break;
      case 13: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl)target).removeSheet((Integer)value); break;
      case 14: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl)target).removeSingleXmlCell((Integer)value); break;
      case 15: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl)target).removeSortCondition((Integer)value); break;
      case 16: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl)target).removeSi((Integer)value); break;
      case 17: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl)target).removeTableColumn((Integer)value); break;
      case 18: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl)target).removeTablePart((Integer)value); break;
      case 19: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl)target).removeTableStyleElement((Integer)value); break;
      case 20: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl)target).removeTableStyle((Integer)value); break;
      case 21: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl)target).removeFileRecoveryPr((Integer)value); break;
      // From this case on, the cast targets are word-processing schema classes, so the same
      // base-typed field holds nodes from both document kinds.
      case 22: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl)target).removeLvl((Integer)value); break;
      case 23: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl)target).removeCol((Integer)value); break;
      case 24: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl)target).removeComment((Integer)value); break;
      case 25: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl)target).removeAttr((Integer)value); break;
      case 26: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl)target).removeEndnote((Integer)value); break;
      case 27: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl)target).removeFootnote((Integer)value); break;
      case 28: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl)target).removeLsdException((Integer)value); break;
      // Catch-all branch: selector 29 and every unlisted value remove from a numbering node's
      // lvlOverride list.
      default: ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl)target).removeLvlOverride((Integer)value); break;
    }
  }
}
