/*
 * Reports how many entries a repeated child list holds, for any of 30 XMLBeans spreadsheet node
 * types, as a Supplier, so callers can read the count without knowing the concrete type. The
 * constructor fixes the node and an integer selector. Each get call casts the node to the type
 * that selector names and returns the list's current size, so the value reflects edits made
 * between calls. The selector and node type must agree, and a mismatch only fails when get runs.
 */
package app.spreadsheet.bridge;

public final class ArraySizeSupplier implements java.util.function.Supplier {
  /**
   * Values 0 to 28 map to the explicit cases. Every other value, including negatives, falls to the
   * number-format list.
   */
  public final int selector;
  /**
   * Held under the common XMLBeans base type, so the concrete type is checked only by the cast
   * inside get.
   */
  public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

  public ArraySizeSupplier(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * The int size is autoboxed to Integer to fit the raw Supplier's Object result. A target whose
   * class does not match the selector's case throws ClassCastException here, not at construction.
   */
  @Override
  public final Object get() {
    switch (selector) {
      // For example, selector 0 on a column-fields node holding three field entries returns 3, and
      // an empty list gives 0.
      case 0: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl)target).sizeOfFieldArray();
      case 1: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl)target).sizeOfColArray();
      case 2: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl)target).sizeOfCommentArray();
      case 3: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl)target).sizeOfCfRuleArray();
      case 4: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl)target).sizeOfControlArray();
      case 5: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl)target).sizeOfCustomPrArray();
      case 6: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl)target).sizeOfCustomSheetViewArray();
      case 7: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl)target).sizeOfCustomWorkbookViewArray();
      case 8: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl)target).sizeOfCfvoArray();
      case 9: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl)target).sizeOfDataFieldArray();
      case 10: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl)target).sizeOfDataValidationArray();
      case 11: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl)target).sizeOfDefinedNameArray();
      case 12: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl)target).sizeOfDxfArray();
      case 13: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl)target).sizeOfExtArray();
      // Cases 11 and 14 both call sizeOfDefinedNameArray but on different node classes, so the
      // selector must still match the node actually passed in.
      case 14: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl)target).sizeOfDefinedNameArray();
      case 15: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl)target).sizeOfExternalReferenceArray();
      case 16: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl)target).sizeOfCellArray();
      case 17: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl)target).sizeOfRowArray();
      case 18: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl)target).sizeOfSheetDataArray();
      case 19: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl)target).sizeOfSheetNameArray();
      case 20: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl)target).sizeOfFillArray();
      case 21: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl)target).sizeOfFontArray();
      case 22: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl)target).sizeOfFunctionGroupArray();
      case 23: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl)target).sizeOfHyperlinkArray();
      case 24: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl)target).sizeOfCfvoArray();
      case 25: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl)target).sizeOfIgnoredErrorArray();
      case 26: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl)target).sizeOfRgbColorArray();
      case 27: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl)target).sizeOfItemArray();
      case 28: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl)target).sizeOfMergeCellArray();
      // Catch-all branch: selector 29, or any unlisted value such as 30 or -1, is treated as a
      // number-formats node.
      default: return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl)target).sizeOfNumFmtArray();
    }
  }
}
