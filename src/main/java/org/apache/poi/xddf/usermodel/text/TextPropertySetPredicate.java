package org.apache.poi.xddf.usermodel.text;

import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

// Tests whether the paragraph or character property selected by index is set

public final class TextPropertySetPredicate implements Predicate
{
    public final int index;
    
    /**
     * Indices 0 to 6 test paragraph properties and 7 onward test character properties. An argument
     * of the other type throws ClassCastException, and a null argument throws
     * NullPointerException.
     */
    public TextPropertySetPredicate(final int index) {
        super();
        this.index = index;
    }
    
    @Override
    public final boolean test(final Object value) {
        // The numbering is separate from the other index-based classes in this package. Here 7
        // tests highlight, while 7 in TextCharacterPropertyUnsetter unsets baseline, so an index
        // from one class means nothing in another.
        switch (this.index) {
            case 0: {
                return ((CTTextParagraphProperties)value).isSetLnSpc();
            }
            case 1: {
                return ((CTTextParagraphProperties)value).isSetBuSzPct() || ((CTTextParagraphProperties)value).isSetBuSzPts() || ((CTTextParagraphProperties)value).isSetBuSzTx();
            }
            case 2: {
                return ((CTTextParagraphProperties)value).isSetRtl();
            }
            case 3: {
                return ((CTTextParagraphProperties)value).isSetLatinLnBrk();
            }
            case 4: {
                return ((CTTextParagraphProperties)value).isSetSpcBef();
            }
            case 5: {
                return ((CTTextParagraphProperties)value).isSetFontAlgn();
            }
            case 6: {
                return ((CTTextParagraphProperties)value).isSetDefTabSz();
            }
            case 7: {
                return ((CTTextCharacterProperties)value).isSetHighlight();
            }
            case 8: {
                return ((CTTextCharacterProperties)value).isSetStrike();
            }
            case 9: {
                return ((CTTextCharacterProperties)value).isSetNoProof();
            }
            case 10: {
                return ((CTTextCharacterProperties)value).isSetKumimoji();
            }
            case 11: {
                return ((CTTextCharacterProperties)value).isSetNormalizeH();
            }
            case 12: {
                return ((CTTextCharacterProperties)value).isSetBmk();
            }
            case 13: {
                return ((CTTextCharacterProperties)value).isSetKern();
            }
            case 14: {
                return ((CTTextCharacterProperties)value).isSetHlinkClick();
            }
            case 15: {
                return ((CTTextCharacterProperties)value).isSetBaseline();
            }
            case 16: {
                return ((CTTextCharacterProperties)value).isSetSz();
            }
            case 17: {
                return ((CTTextCharacterProperties)value).isSetErr();
            }
            case 18: {
                return ((CTTextCharacterProperties)value).isSetCap();
            }
            case 19: {
                return ((CTTextCharacterProperties)value).isSetI();
            }
            case 20: {
                return ((CTTextCharacterProperties)value).isSetDirty();
            }
            case 21: {
                return ((CTTextCharacterProperties)value).isSetAltLang();
            }
            case 22: {
                // Solid fill can be tested here, but TextCharacterPropertyUnsetter has no case
                // that unsets it.
                return ((CTTextCharacterProperties)value).isSetSolidFill();
            }
            case 23: {
                return ((CTTextCharacterProperties)value).isSetCs();
            }
            case 24: {
                return ((CTTextCharacterProperties)value).isSetSym();
            }
            case 25: {
                return ((CTTextCharacterProperties)value).isSetEa();
            }
            case 26: {
                return ((CTTextCharacterProperties)value).isSetLatin();
            }
            case 27: {
                return ((CTTextCharacterProperties)value).isSetSpc();
            }
            case 28: {
                return ((CTTextCharacterProperties)value).isSetU();
            }
            // Any index outside 0 to 28 tests lang. A mistyped index therefore answers for the
            // wrong property instead of failing.
            default: {
                return ((CTTextCharacterProperties)value).isSetLang();
            }
        }
    }
}
