package org.apache.poi.xddf.usermodel.text;

import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextFontAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

// Applies the paragraph or character property mapping selected by index

public final class TextPropertyMapper implements Function {
    public final int index;

    /**
     * The index decides which conversion apply performs and which type its argument must be. An
     * argument of another type throws ClassCastException.
     */
    public TextPropertyMapper(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object apply(final Object t) {
        // Several cases come in pairs: one reads a raw value and the next converts it. Examples
        // are 5 then 6 for alignment, 13 then 14 for font alignment, 17 then 18 for strike, and 27
        // then 28 for baseline.
        switch(this.index) {
            case 0:
                return new XDDFParagraphBulletProperties((CTTextParagraphProperties)t).getBulletFont();
            case 1:
                return ((CTTextParagraphProperties)t).getMarR();
            case 2:
                return ((CTTextParagraphProperties)t).getEaLnBrk();
            case 3:
                return ((CTTextParagraphProperties)t).getIndent();
            case 4:
                return new XDDFParagraphBulletProperties((CTTextParagraphProperties)t).getBulletColor();
            case 5:
                return ((CTTextParagraphProperties)t).getAlgn();
            case 6:
                return TextAlignment.valueOf((STTextAlignType.Enum)t);
            case 7:
                return ((CTTextParagraphProperties)t).getLnSpc();
            case 8:
                return new XDDFParagraphBulletProperties((CTTextParagraphProperties)t).getBulletSize();
            case 9:
                return ((CTTextParagraphProperties)t).getRtl();
            case 10:
                return ((CTTextParagraphProperties)t).getLatinLnBrk();
            case 11:
                return ((CTTextParagraphProperties)t).getSpcBef();
            case 12:
                return ((CTTextParagraphProperties)t).getSpcAft();
            case 13:
                return ((CTTextParagraphProperties)t).getFontAlgn();
            case 14:
                return FontAlignment.valueOf((STTextFontAlignType.Enum)t);
            case 15:
                // The xget form returns the XMLBeans typed value instead of a plain Java value, so
                // the schema type is still there for later parsing.
                return ((CTTextParagraphProperties)t).xgetDefTabSz();
            case 16:
                return new XDDFHyperlink((CTHyperlink)t);
            case 17:
                return ((CTTextCharacterProperties)t).getStrike();
            case 18:
                return StrikeType.valueOf((STTextStrikeType.Enum)t);
            case 19:
                return ((CTTextCharacterProperties)t).getNoProof();
            case 20:
                return ((CTTextCharacterProperties)t).getKumimoji();
            case 21:
                return ((CTTextCharacterProperties)t).getNormalizeH();
            case 22:
                return ((CTTextCharacterProperties)t).getHighlight();
            case 23:
                return ((CTTextCharacterProperties)t).getBmk();
            case 24:
                return ((CTTextCharacterProperties)t).getKern();
            case 25:
                return 0.01 * (Integer)t;
            case 26:
                return ((CTTextCharacterProperties)t).getHlinkClick();
            case 27:
                // Kept as the typed value so that a later case such as 28 can parse it as a
                // percentage.
                return ((CTTextCharacterProperties)t).xgetBaseline();
            case 28:
                return POIXMLUnits.parsePercent((STPercentage)t);
            // Every index above 28, and any negative one, lands here and requires a CTColor
            // container.
            default:
                return XDDFColor.forColorContainer((CTColor)t);
        }
    }
}
