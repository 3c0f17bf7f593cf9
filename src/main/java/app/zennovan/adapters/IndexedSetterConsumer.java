/*
 * Turns an index and a value into a set-at-index call on an XmlBeans complex-content object. The
 * constructor fixes a container and a kind code. Each accept call unboxes the index, downcasts the
 * container to the class that kind names, casts the value to that property's element interface,
 * and calls the matching setXxxArray(int, value) method. Explicit kinds run from 0 to 28 (0x1c),
 * and every other value reaches the DownloadedSchemasImpl default. A wrong container class or
 * value type for the kind fails with ClassCastException only when accept runs.
 */
package app.zennovan.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

/*
 * Sets the element at an index of one array property of the target;
 * kind selects the target type and property.
 */
public final class IndexedSetterConsumer implements BiConsumer {
    /**
     * Fixed per instance and read on every call, so it decides both which container class and
     * which element type accept expects. Kinds 0, 1, 4 and 7 through 15 name the same classes as
     * in the remover adapter, but the others differ: kind 2 sets a data point on CTBarSerImpl here
     * yet addresses CTCustSplitImpl there, and kind 28 sets an Extensionconfig interface here yet
     * removes a tab stop there.
     */
    public final  int                 kind;
    /**
     * Kept as the common XmlBeans base type and narrowed by each case, so the container must be an
     * instance of the class its kind casts to.
     */
    public final  XmlComplexContentImpl  target;
    /* Method Constructor */
    public IndexedSetterConsumer( XmlComplexContentImpl container, int kind ){
        this.kind   = kind;
        this.target = container;
    }

  /**
   * Because this is a raw BiConsumer, only the caller keeps the argument order: the first argument
   * is the index and the second is the new element.
   */
  @Override
  public final void accept ( Object index, Object object) {
    // The (int) cast needs a boxed Integer: a null index raises NullPointerException and any other
    // boxed number raises ClassCastException, before the container is touched.
    int arrayIdx = (int)  index ;
    // Example: kind 0x0e with a CTDashStopListImpl container, index 2 and a CTDashStop value calls
    // setDsArray(2, value), setting the third ds element; the same call with a CTGradientStop
    // value fails at the value cast.
    switch(this.kind){
        // The value is cast to the FileDesc interface rather than to an impl class, so any object
        // implementing it gets past the cast; a null value also passes, since casting null never
        // fails.
        case 0x00000000 :
             ((TestCaseImpl.FilesImpl) this.target).setFileArray( arrayIdx, (FileDesc)  object);
             break;
        case 0x00000001 :
             ((TestsDocumentImpl.TestsImpl) this.target).setTestArray( arrayIdx, (TestCase)  object);
             break;
        // Kinds 2, 6, 10 and 11 all call setDPtArray with a CTDPt value, on the bar, line, pie and
        // radar series classes, and only the container's class tells them apart.
        case 0x00000002 :
             ((CTBarSerImpl) this.target).setDPtArray(  arrayIdx, (CTDPt)  object);
             break;
        case 0x00000003 :
             ((CTCustSplitImpl) this.target).setSecondPiePtArray(  arrayIdx, (CTUnsignedInt)  object);
             break;
        // Kinds 4, 8 and 9 each take a CTPieSer value but set it on three different chart classes.
        case 0x00000004 :
             ((CTDoughnutChartImpl) this.target).setSerArray(  arrayIdx, (CTPieSer)  object);
             break;
        case 0x00000005 :
             ((CTLegendImpl) this.target).setLegendEntryArray(  arrayIdx, (CTLegendEntry)  object);
             break;
        case 0x00000006 :
             ((CTLineSerImpl) this.target).setDPtArray(  arrayIdx, (CTDPt)  object);
             break;
        // Kinds 7, 12 and 20 all call setPtArray, yet each expects a different value type:
        // CTNumVal, CTStrVal and CTAdjPoint2D.
        case 0x00000007 :
             ((CTNumDataImpl) this.target).setPtArray(  arrayIdx, (CTNumVal)  object);
             break;
        case 0x00000008 :
             ((CTPie3DChartImpl) this.target).setSerArray(  arrayIdx, (CTPieSer)  object);
             break;
        case 0x00000009 :
             ((CTPieChartImpl) this.target).setSerArray(  arrayIdx, (CTPieSer)  object);
             break;
        case 0x0000000a :
             ((CTPieSerImpl) this.target).setDPtArray(  arrayIdx, (CTDPt)  object);
             break;
        case 0x0000000b :
             ((CTRadarSerImpl) this.target).setDPtArray(  arrayIdx, (CTDPt)  object);
             break;
        case 0x0000000c :
             ((CTStrDataImpl) this.target).setPtArray(  arrayIdx, (CTStrVal)  object);
             break;
        case 0x0000000d :
             ((CTConnectionSiteListImpl) this.target).setCxnArray(  arrayIdx, (CTConnectionSite)  object);
             break;
        case 0x0000000e :
             ((CTDashStopListImpl) this.target).setDsArray(  arrayIdx, (CTDashStop)  object);
             break;
        case 0x0000000f :
             ((CTEffectStyleListImpl) this.target).setEffectStyleArray(  arrayIdx, (CTEffectStyleItem)  object);
             break;
        // From kind 16 (0x10) on, codes sit one below the remover's codes for the same class,
        // because this switch has no font-collection case: geometry guides are 16 here and 17
        // there.
        case 0x00000010 :
             ((CTGeomGuideListImpl) this.target).setGdArray(  arrayIdx, (CTGeomGuide)  object);
             break;
        case 0x00000011 :
             ((CTGradientStopListImpl) this.target).setGsArray(  arrayIdx, (CTGradientStop)  object);
             break;
        case 0x00000012 :
             ((CTLineStyleListImpl) this.target).setLnArray(  arrayIdx, (CTLineProperties)  object);
             break;
        case 0x00000013 :
             ((CTOfficeArtExtensionListImpl) this.target).setExtArray(  arrayIdx, (CTOfficeArtExtension)  object);
             break;
        case 0x00000014 :
             ((CTPath2DCubicBezierToImpl) this.target).setPtArray(  arrayIdx, (CTAdjPoint2D)  object);
             break;
        case 0x00000015 :
             ((CTPath2DListImpl) this.target).setPathArray(  arrayIdx, (CTPath2D)  object);
             break;
        case 0x00000016 :
             ((CTTableGridImpl) this.target).setGridColArray(  arrayIdx, (CTTableCol)  object);
             break;
        case 0x00000017 :
             ((CTTableImpl) this.target).setTrArray(  arrayIdx, (CTTableRow)  object);
             break;
        case 0x00000018 :
             ((CTTableRowImpl) this.target).setTcArray(  arrayIdx, (CTTableCell)  object);
             break;
        case 0x00000019 :
             ((CTTableStyleListImpl) this.target).setTblStyleArray(  arrayIdx, (CTTableStyle)  object);
             break;
        case 0x0000001a :
             ((CTTextBodyImpl) this.target).setPArray(  arrayIdx, (CTTextParagraph)  object);
             break;
        case 0x0000001b :
             ((CTTextTabStopListImpl) this.target).setTabArray(  arrayIdx, (CTTextTabStop)  object);
             break;
        // The value must implement the nested Extensionconfig.Interface type; in the remover
        // adapter the same container class is reached only through its default branch.
        case 0x0000001c :
             ((ExtensionconfigImpl) this.target).setInterfaceArray(  arrayIdx, (Extensionconfig.Interface)  object);
             break;
     // Reached for 29 and above and for negative kinds: the container is then taken to be a
     // DownloadedSchemasImpl, a class the remover adapter has no case for.
     default :
             ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) this.target).setEntryArray(  arrayIdx, (DownloadedSchemaEntry)  object);
             break;
         }
       }

}
