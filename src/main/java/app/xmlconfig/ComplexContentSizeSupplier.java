/*
 * Pairs one XMLBeans-generated element with an opcode so that a Supplier can report the count of
 * one of its repeated child arrays. The opcode chooses both the concrete type the element is cast
 * to and which sizeOf method runs. The int count is returned autoboxed as an Integer. Callers must
 * pair each opcode with an instance of the matching type, or the cast throws ClassCastException.
 */
package app.xmlconfig;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class ComplexContentSizeSupplier implements Supplier {
    /**
     * Selects the branch in get(); 0 to 28 each name one type, and any other value, including a
     * negative one, falls to CTCfRuleImpl.
     */
    public final int opcode;
    /**
     * Held as the common XmlComplexContentImpl supertype and downcast in get().
     */
    public final XmlComplexContentImpl impl;

    public ComplexContentSizeSupplier(XmlComplexContentImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        Object size;
        // Example: opcode 16 with a CTSlideIdListImpl holding three slide ids returns Integer 3,
        // while the same opcode with a CTBordersImpl throws ClassCastException.
        switch (opcode) {
            // Cases 0 to 5 read the XMLBeans schema-handling types, except 3, which counts custom
            // document properties.
            case 0: size = ((ExtensionconfigImpl)impl).sizeOfInterfaceArray(); break;
            case 1: size = ((DownloadedSchemaEntryImpl)impl).sizeOfSchemaLocationArray(); break;
            case 2: size = ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)impl).sizeOfEntryArray(); break;
            case 3: size = ((CTPropertiesImpl)impl).sizeOfPropertyArray(); break;
            case 4: size = ((KeybaseImpl)impl).sizeOfFieldArray(); break;
            case 5: size = ((UnionDocumentImpl.UnionImpl)impl).sizeOfSimpleTypeArray(); break;
            // Cases 6 to 10 read OOXML math elements; 6 and 9 both call sizeOfEArray, but on
            // different types, so the opcode still matters.
            case 6: size = ((CTDImpl)impl).sizeOfEArray(); break;
            case 7: size = ((CTMCSImpl)impl).sizeOfMcArray(); break;
            case 8: size = ((CTMImpl)impl).sizeOfMrArray(); break;
            case 9: size = ((CTMRImpl)impl).sizeOfEArray(); break;

            case 10: size = ((CTOMathParaImpl)impl).sizeOfOMathArray(); break;
            // Cases 11 to 18 read presentation lists such as comment authors, comments, slide ids
            // and slide master ids.
            case 11: size =((CTCommentAuthorListImpl)impl).sizeOfCmAuthorArray(); break;
            case 12: size = ((CTCommentListImpl)impl).sizeOfCmArray(); break;
            case 13: size = ((CTCustomerDataListImpl)impl).sizeOfCustDataArray(); break;
            case 14: size = ((CTEmbeddedFontListImpl)impl).sizeOfEmbeddedFontArray(); break;
            case 15: size = ((CTExtensionListImpl)impl).sizeOfExtArray(); break;
            case 16: size = ((CTSlideIdListImpl)impl).sizeOfSldIdArray(); break;
            case 17: size = ((CTSlideMasterIdListImpl)impl).sizeOfSldMasterIdArray(); break;
            case 18: size = ((CTTLTimeConditionListImpl)impl).sizeOfCondArray(); break;

            // Cases 19 to 28 and the default read spreadsheet elements; 26 and 28 both count xf
            // entries, on cell style formats and cell formats respectively.
            case 19: size = ((CTAuthorsImpl)impl).sizeOfAuthorArray(); break;
            case 20: size = ((CTAutoFilterImpl)impl).sizeOfFilterColumnArray(); break;
            case 21: size = ((CTBookViewsImpl)impl).sizeOfWorkbookViewArray(); break;
            case 22: size = ((CTBordersImpl)impl).sizeOfBorderArray(); break;
            case 23: size = ((CTCacheFieldImpl)impl).sizeOfMpMapArray(); break;
            case 24: size = ((CTCacheFieldsImpl)impl).sizeOfCacheFieldArray(); break;
            case 25: size = ((CTCalcChainImpl)impl).sizeOfCArray(); break;
            case 26: size = ((CTCellStyleXfsImpl)impl).sizeOfXfArray(); break;
            case 27: size = ((CTCellWatchesImpl)impl).sizeOfCellWatchArray(); break;
            case 28: size = ((CTCellXfsImpl)impl).sizeOfXfArray(); break;
            // An unknown opcode is not rejected; it is treated as the count of a
            // conditional-formatting rule's formulas.
            default: size = ((CTCfRuleImpl)impl).sizeOfFormulaArray();
        }
        return size;
    }
}
