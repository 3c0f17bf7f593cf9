package org.apache.poi.xddf.usermodel.text;

import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

// Applies the mapping selected by index

public final class MiscPropertyFunction implements Function
{
	public final int index;

	/**
	 * Cases 0 to 18 take text and header-footer values, and 19 a Long. Cases 20 to 24 and 27 take
	 * table cell margins, while 25, 26, 28 and the default take table borders. The argument must
	 * have the type its case expects.
	 */
	public MiscPropertyFunction(final int index) {
		super();
		this.index = index;
	}

	@Override
	public final Object apply(final Object value) {
		switch (this.index) {
			case 0: {
				// The length is parsed from its typed schema value, so this case takes the typed
				// form rather than a plain number.
				return POIXMLUnits.parseLength((STTextPoint)value);
			}
			case 1: {
				return ((CTTextCharacterProperties)value).getHlinkMouseOver();
			}
			case 2: {
				return XSLFDiagram.b((CTTextParagraph)value);
			}
			case 3: {
				return XSLFPlaceholderDetails.a((CTHeaderFooter)value);
			}
			case 4: {
				return XSLFPlaceholderDetails.c((CTHeaderFooter)value);
			}
			case 5: {
				return XSLFPlaceholderDetails.d((CTHeaderFooter)value);
			}
			case 6: {
				return XSLFPlaceholderDetails.b((CTHeaderFooter)value);
			}
			case 7: {
				return XSLFTextParagraph.L((CTTextParagraphProperties)value);
			}
			case 8: {
				return XSLFTextParagraph.y((CTTextParagraphProperties)value);
			}
			case 9: {
				return XSLFTextParagraph.v((CTTextParagraphProperties)value);
			}
			case 10: {
				return XSLFTextParagraph.H((CTTextParagraphProperties)value);
			}
			case 11: {
				return XSLFTextParagraph.t((CTTextParagraphProperties)value);
			}
			case 12: {
				return XSLFTextParagraph.B((CTTextParagraphProperties)value);
			}
			case 13: {
				return XSLFTextParagraph.o((CTTextParagraphProperties)value);
			}
			case 14: {
				return XSLFTextParagraph.b((CTTextParagraphProperties)value);
			}
			case 15: {
				return XSLFTextParagraph.q((CTTextParagraphProperties)value);
			}
			case 16: {
				return XSLFTextParagraph.z((CTTextParagraphProperties)value);
			}
			case 17: {
				return XSLFTextParagraph.I((CTTextParagraphProperties)value);
			}
			case 18: {
				return XSLFTextParagraph.M((CTTextParagraphProperties)value);
			}
			case 19: {
				return XWPFDocument.b((Long)value);
			}
			case 20: {
				return ((CTTblCellMar)value).getBottom();
			}
			case 21: {
				// The isSet results are returned as a boxed Boolean, since apply must return an
				// Object.
				return ((CTTblCellMar)value).isSetLeft();
			}
			case 22: {
				return ((CTTblCellMar)value).getLeft();
			}
			case 23: {
				// Unlike every other case in this class, this one changes its argument: each call
				// adds a new left margin element. Test with case 21 first when an existing one
				// must not be added to.
				return ((CTTblCellMar)value).addNewLeft();
			}
			case 24: {
				return ((CTTblCellMar)value).isSetBottom();
			}
			case 25: {
				return ((CTTblBorders)value).isSetInsideH();
			}
			case 26: {
				return ((CTTblBorders)value).isSetBottom();
			}
			case 27: {
				return ((CTTblCellMar)value).isSetTop();
			}
			case 28: {
				return ((CTTblBorders)value).isSetInsideV();
			}
			default: {
				// Any index outside 0 to 28 lands here and requires CTTblBorders.
				return ((CTTblBorders)value).isSetLeft();
			}
		}
	}
}
