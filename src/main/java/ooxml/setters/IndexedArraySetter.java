/*
 * Adapts the indexed array setters of many XmlBeans-generated OOXML and XML Schema element classes
 * to one BiConsumer that takes an Integer index and a new element. The selector fixed at
 * construction picks the concrete impl class that the target is cast to and the setter that runs,
 * so the selector and the target must be chosen together. For the custom-properties list, case 0
 * is the write counterpart of ArrayPropertyFunction's read and insert.
 */
package ooxml.setters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class IndexedArraySetter implements BiConsumer {
    /**
     * Case number for accept: 0 through 28 each name one element list, and every other value,
     * negatives included, falls to the custom workbook views setter.
     */
    public final int selector;
    /**
     * Held as the common XmlBeans base type so one class can serve every list; its runtime class
     * is checked only by the cast inside accept, which throws ClassCastException when it does not
     * match the selector.
     */
    public final XmlComplexContentImpl target;

    /**
     * Checks nothing about whether the target suits the selector, so a mismatch shows up on the
     * first accept call, not here.
     */
    public IndexedArraySetter(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    /**
     * Writes value into the target's list at index through the setter the selector chooses; the
     * element-type cast on value fails in the same way as the target cast when the two don't
     * match.
     */
    @Override
    public final void accept(Object p, Object value){
        // The index arrives boxed because the BiConsumer is raw; a null or non-Integer p fails at
        // this unboxing before any setter runs.
        int index = (Integer)p;
        // Cases are grouped by schema: 0 is custom properties, 1 and 2 are XML Schema parts, 3 to
        // 7 are Office math, 8 to 14 are presentation lists, and 15 onward are spreadsheet lists.
        switch (selector){
            case 0:
                ((CTPropertiesImpl)target).setPropertyArray(index, (CTProperty)value);
                break;

            // The keybase field list takes the nested FieldDocument.Field type, not the document
            // wrapper.
            case 1:
                ((KeybaseImpl)target).setFieldArray(index, (FieldDocument.Field)value);
                break;

            // UnionImpl is the nested impl inside UnionDocumentImpl, so the target must be the
            // union element itself rather than its document.
            case 2:
                ((UnionDocumentImpl.UnionImpl)target).setSimpleTypeArray(index, (LocalSimpleType)value);
                break;

            case 3:
                ((CTDImpl)target).setEArray(index, (CTOMathArg)value);
                break;

            case 4:
                ((CTMCSImpl)target).setMcArray(index, (CTMC)value);
                break;

            case 5:
                ((CTMImpl)target).setMrArray(index, (CTMR)value);
                break;

            // Cases 3 and 6 call the same setEArray name with a CTOMathArg on different impl
            // classes, so only the selector tells them apart.
            case 6:
                ((CTMRImpl)target).setEArray(index, (CTOMathArg)value);
                break;

            case 7:
                ((CTOMathParaImpl)target).setOMathArray(index, (CTOMath) value);
                break;

            case 8:
                ((CTCommentAuthorListImpl)target).setCmAuthorArray(index, (CTCommentAuthor)value);
                break;

            case 9:
                ((CTCommentListImpl)target).setCmArray(index, (CTComment)value);
                break;

            case 10:
                ((CTEmbeddedFontListImpl)target).setEmbeddedFontArray(index, (CTEmbeddedFontListEntry)value);
                break;

            case 11:
                ((CTExtensionListImpl)target).setExtArray(index, (CTExtension)value);
                break;

            case 12:
                ((CTSlideIdListImpl)target).setSldIdArray(index, (CTSlideIdListEntry)value);
                break;

            case 13:
                ((CTSlideMasterIdListImpl)target).setSldMasterIdArray(index, (CTSlideMasterIdListEntry)value);
                break;

            case 14:
                ((CTTLTimeConditionListImpl)target).setCondArray(index, (CTTLTimeCondition)value);
                break;

            case 15:
                ((CTBookViewsImpl)target).setWorkbookViewArray(index, (CTBookView)value);
                break;

            case 16:
                ((CTBordersImpl)target).setBorderArray(index, (CTBorder)value);
                break;

            case 17:
                ((CTCacheFieldsImpl)target).setCacheFieldArray(index, (CTCacheField)value);
                break;

            case 18:
                ((CTCalcChainImpl)target).setCArray(index, (CTCalcCell)value);
                break;

            // Cases 19 and 21 both store a CTXf through setXfArray but cast to CTCellStyleXfsImpl
            // and CTCellXfsImpl respectively; swapping the two selectors throws
            // ClassCastException.
            case 19:
                ((CTCellStyleXfsImpl)target).setXfArray(index, (CTXf) value);
                break;

            case 20:
                ((CTCellWatchesImpl)target).setCellWatchArray(index, (CTCellWatch) value);
                break;

            case 21:
                ((CTCellXfsImpl)target).setXfArray(index, (CTXf)value);
                break;

            // Shares the setFieldArray name with case 1 but belongs to a spreadsheet list and
            // takes a spreadsheet CTField.
            case 22:
                ((CTColFieldsImpl)target).setFieldArray(index, (CTField)value);
                break;

            case 23:
            ((CTColsImpl)target).setColArray(index, (CTCol)value);
            break;

            // Written with full names because the imported CTCommentListImpl and CTComment names
            // refer to the presentation classes used in case 9.
            case 24:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl)target).setCommentArray(index, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment)value);
                break;

            case 25:
                ((CTConditionalFormattingImpl)target).setCfRuleArray(index, (CTCfRule)value);
                break;

            case 26:
                ((CTControlsImpl)target).setControlArray(index, (CTControl)value);
                break;
            case 27:
                ((CTCustomPropertiesImpl)target).setCustomPrArray(index, (CTCustomProperty)value);
                break;
            case 28:
                ((CTCustomSheetViewsImpl)target).setCustomSheetViewArray(index,(CTCustomSheetView)value);
                break;

            // Reached by 29 and by any selector not matched above, so an unintended selector lands
            // here and fails the cast unless the target happens to be a CTCustomWorkbookViewsImpl.
            default:
                ((CTCustomWorkbookViewsImpl)target).setCustomWorkbookViewArray(index,(CTCustomWorkbookView)value);
        }
    }
}
