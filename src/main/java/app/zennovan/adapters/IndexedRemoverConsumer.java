/*
 * Turns an integer index into a removal on an XmlBeans complex-content object. The constructor
 * fixes a container and a kind code. Each accept call unboxes the index, downcasts the container
 * to the class that kind names, and calls that class's remove method for one repeating child
 * element. Explicit kinds run from 0 to 28 (0x1c), and every other value reaches the
 * ExtensionconfigImpl default. Nothing checks at construction that the container matches the kind,
 * so a mismatch surfaces only when accept runs, as a ClassCastException.
 */
package app.zennovan.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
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
 * Removes the element at an index of one array property of the target;
 * kind selects the target type and property.
 */
public final class IndexedRemoverConsumer implements Consumer {
    /**
     * Chooses the switch branch on every accept call, and since it is final one instance always
     * removes from the same property of the same class. The numbering belongs to this class alone:
     * kind 16 here removes a font from CTFontCollectionImpl, while the setter adapter's kind 16
     * addresses CTGeomGuideListImpl.
     */
    public final  int                 kind;
    /**
     * Stored as the shared XmlBeans base type and narrowed inside each case, so the caller must
     * pass an instance of the class that the chosen kind casts to.
     */
    public final  XmlComplexContentImpl  target;
    /* Method Constructor */
    public IndexedRemoverConsumer( XmlComplexContentImpl container, int kind ){
        this.kind   = kind;
        this.target = container;
    }

  @Override
  public final void accept ( Object index ) {
    // Casting an Object to int unboxes it as an Integer: a null index throws NullPointerException,
    // and a Long or other boxed type throws ClassCastException before any removal happens.
    int arrayIdx = (int)  index ;
    // Example: with kind 7 and index 3 the target is cast to CTNumDataImpl and removePt(3) drops
    // its fourth pt element; with kind 0x1c the same index would instead remove a tab stop from a
    // CTTextTabStopListImpl.
    switch(this.kind){
        // Kinds 0 and 1 cast to XmlBeans test-format classes, and kinds 2 through 28 cast to
        // DrawingML chart and main classes.
        case 0x00000000 :
            ((TestCaseImpl.FilesImpl) this.target).removeFile(arrayIdx);
          break;
        case 0x00000001 :
            ((TestsDocumentImpl.TestsImpl) this.target).removeTest(arrayIdx);
          break;
        case 0x00000002 :
            ((CTCustSplitImpl) this.target).removeSecondPiePt(arrayIdx);
          break;
        case 0x00000003 :
            ((CTDLblsImpl) this.target).removeDLbl(arrayIdx);
          break;
        // Kinds 4, 8 and 9 all call removeSer, and kinds 7, 12 and 21 all call removePt, each on a
        // different class, so the element name alone does not pick the kind.
        case 0x00000004 :
            ((CTDoughnutChartImpl) this.target).removeSer(arrayIdx);
          break;
        case 0x00000005 :
            ((CTExtensionListImpl) this.target).removeExt(arrayIdx);
          break;
        case 0x00000006 :
            ((CTLegendImpl) this.target).removeLegendEntry(arrayIdx);
          break;
        case 0x00000007 :
            ((CTNumDataImpl) this.target).removePt(arrayIdx);
          break;
        case 0x00000008 :
            ((CTPie3DChartImpl) this.target).removeSer(arrayIdx);
          break;
        case 0x00000009 :
            ((CTPieChartImpl) this.target).removeSer(arrayIdx);
          break;
        case 0x0000000a :
            ((CTPieSerImpl) this.target).removeDPt(arrayIdx);
          break;
        case 0x0000000b :
            ((CTRadarSerImpl) this.target).removeDPt(arrayIdx);
          break;
        case 0x0000000c :
            ((CTStrDataImpl) this.target).removePt(arrayIdx);
          break;
        case 0x0000000d :
            ((CTConnectionSiteListImpl) this.target).removeCxn(arrayIdx);
          break;
        case 0x0000000e :
            ((CTDashStopListImpl) this.target).removeDs(arrayIdx);
          break;
        case 0x0000000f :
            ((CTEffectStyleListImpl) this.target).removeEffectStyle(arrayIdx);
          break;
        case 0x00000010 :
            ((CTFontCollectionImpl) this.target).removeFont(arrayIdx);
          break;
        case 0x00000011 :
            ((CTGeomGuideListImpl) this.target).removeGd(arrayIdx);
          break;
        case 0x00000012 :
            ((CTGradientStopListImpl) this.target).removeGs(arrayIdx);
          break;
        case 0x00000013 :
           ((CTLineStyleListImpl) this.target).removeLn(arrayIdx);
          break;
        case 0x00000014 :
           ((CTOfficeArtExtensionListImpl) this.target).removeExt(arrayIdx);
          break;
        case 0x00000015 :
            ((CTPath2DCubicBezierToImpl) this.target).removePt(arrayIdx);
          break;
        case 0x00000016 :
            ((CTPath2DListImpl) this.target).removePath(arrayIdx);
          break;
        case 0x00000017 :
            ((CTTableGridImpl) this.target).removeGridCol(arrayIdx);
          break;
        case 0x00000018 :
            ((CTTableImpl) this.target).removeTr(arrayIdx);
          break;
        case 0x00000019 :
            ((CTTableRowImpl) this.target).removeTc(arrayIdx);
          break;
        case 0x0000001a :
            ((CTTableStyleListImpl) this.target).removeTblStyle(arrayIdx);
          break;
        case 0x0000001b :
            ((CTTextBodyImpl) this.target).removeP(arrayIdx);
          break;
        case 0x0000001c :
            ((CTTextTabStopListImpl) this.target).removeTab(arrayIdx);
          break;
     // Reached for 29 and above and for any negative kind: the target is then assumed to be an
     // ExtensionconfigImpl, and its interface element at the index is removed.
     default :
           ((ExtensionconfigImpl) this.target).removeInterface(arrayIdx);
          }
         }

}
