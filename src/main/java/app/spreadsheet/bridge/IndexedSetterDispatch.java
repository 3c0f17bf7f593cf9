/*
 * Replaces the element at a given index in one of thirty repeating-element container types,
 * exposed as a BiConsumer that takes a boxed index and the new element. The opcode picked at
 * construction chooses both the class that target is cast to and the setter that is called, so
 * target and opcode must agree. It is the write counterpart of the get-or-insert Function adapters
 * for the same containers. For example, a CTDataFieldsImpl element read through DataFieldGetInsert
 * is written back here with opcode 1.
 */
package app.spreadsheet.bridge;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class IndexedSetterDispatch implements BiConsumer {
    /**
     * Fixed selector for the switch in accept; values 0 to 28 each pick one container, and every
     * other value, negatives included, falls to the CTRowFieldsImpl branch.
     */
    public final int opcode;
    /**
     * Held as the common XmlComplexContentImpl supertype and narrowed only inside accept, so a
     * target of the wrong class is not caught until the first call, where the cast throws
     * ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * Nothing here ties target to opcode: a CTFontsImpl passed with opcode 12 constructs fine and
     * fails only when accept casts it to CTFillsImpl.
     */
    public IndexedSetterDispatch(XmlComplexContentImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object indexOrNull, Object value) {
        // Unboxing comes first, so a null index throws NullPointerException before any cast,
        // whatever the opcode.
        int idx = (Integer) indexOrNull;
        // Cases run in alphabetical order of container class name, from CTDataBarImpl at 0 to
        // CTRowFieldsImpl in default. Adding a container between two names therefore shifts every
        // number after it, and any opcode chosen elsewhere for those later containers would then
        // select a different one.
        switch (opcode) {
            // Opcodes 0 and 15 both take a CTCfvo, but on different containers: 0 writes into a
            // CTDataBarImpl and 15 into a CTIconSetImpl.
            case 0: ((CTDataBarImpl) target).setCfvoArray(idx, (CTCfvo) value); break;
            case 1: ((CTDataFieldsImpl) target).setDataFieldArray(idx, (CTDataField) value); break;
            case 2: ((CTDataValidationsImpl) target).setDataValidationArray(idx, (CTDataValidation) value); break;
            case 3: ((CTDefinedNamesImpl) target).setDefinedNameArray(idx, (CTDefinedName) value); break;
            case 4: ((CTDxfsImpl) target).setDxfArray(idx, (CTDxf) value); break;
            case 5: ((CTExtensionListImpl) target).setExtArray(idx, (CTExtension) value); break;
            // Like case 3 this calls setDefinedNameArray, but the value is cast to
            // CTExternalDefinedName, not CTDefinedName.
            case 6: ((CTExternalDefinedNamesImpl) target).setDefinedNameArray(idx, (CTExternalDefinedName) value); break;
            case 7: ((CTExternalReferencesImpl) target).setExternalReferenceArray(idx, (CTExternalReference) value); break;
            // Cases 10, 9 and 8 follow the value types downward: 10 stores CTExternalSheetData in
            // a set, 9 stores CTExternalRow in that sheet data, and 8 stores CTExternalCell in a
            // row.
            case 8: ((CTExternalRowImpl) target).setCellArray(idx, (CTExternalCell) value); break;
            case 9: ((CTExternalSheetDataImpl) target).setRowArray(idx, (CTExternalRow) value); break;
            case 10: ((CTExternalSheetDataSetImpl) target).setSheetDataArray(idx, (CTExternalSheetData) value); break;
            case 11: ((CTExternalSheetNamesImpl) target).setSheetNameArray(idx, (CTExternalSheetName) value); break;
            case 12: ((CTFillsImpl) target).setFillArray(idx, (CTFill) value); break;
            case 13: ((CTFontsImpl) target).setFontArray(idx, (CTFont) value); break;
            case 14: ((CTHyperlinksImpl) target).setHyperlinkArray(idx, (CTHyperlink) value); break;
            case 15: ((CTIconSetImpl) target).setCfvoArray(idx, (CTCfvo) value); break;
            case 16: ((CTIgnoredErrorsImpl) target).setIgnoredErrorArray(idx, (CTIgnoredError) value); break;
            case 17: ((CTIndexedColorsImpl) target).setRgbColorArray(idx, (CTRgbColor) value); break;
            case 18: ((CTItemsImpl) target).setItemArray(idx, (CTItem) value); break;
            case 19: ((CTMergeCellsImpl) target).setMergeCellArray(idx, (CTMergeCell) value); break;
            case 20: ((CTNumFmtsImpl) target).setNumFmtArray(idx, (CTNumFmt) value); break;
            case 21: ((CTOleObjectsImpl) target).setOleObjectArray(idx, (CTOleObject) value); break;
            case 22: ((CTPageBreakImpl) target).setBrkArray(idx, (CTBreak) value); break;
            case 23: ((CTPageFieldsImpl) target).setPageFieldArray(idx, (CTPageField) value); break;
            // Case 24 targets a single CTPivotAreaReferenceImpl and sets its x entries of type
            // CTIndex; case 25 targets the plural CTPivotAreaReferencesImpl and sets whole
            // CTPivotAreaReference elements.
            case 24: ((CTPivotAreaReferenceImpl) target).setXArray(idx, (CTIndex) value); break;
            case 25: ((CTPivotAreaReferencesImpl) target).setReferenceArray(idx, (CTPivotAreaReference) value); break;
            case 26: ((CTPivotCachesImpl) target).setPivotCacheArray(idx, (CTPivotCache) value); break;
            case 27: ((CTPivotFieldsImpl) target).setPivotFieldArray(idx, (CTPivotField) value); break;
            case 28: ((CTProtectedRangesImpl) target).setProtectedRangeArray(idx, (CTProtectedRange) value); break;
            // Reached by any opcode outside 0 to 28; with a CTRowFieldsImpl target this writes a
            // CTField, and with any other target the cast throws ClassCastException.
            default: ((CTRowFieldsImpl) target).setFieldArray(idx, (CTField) value); break;
        }
    }
}
