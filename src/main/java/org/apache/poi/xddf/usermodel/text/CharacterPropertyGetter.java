package org.apache.poi.xddf.usermodel.text;

import java.util.Locale;
import java.util.function.Function;

import org.apache.poi.common.usermodel.fonts.FontGroup;

import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

// Applies the character property mapping selected by index

public final class CharacterPropertyGetter implements Function
{
    public final int index;

    /**
     * The index fixes both the operation and the required argument type. A mismatched argument
     * throws ClassCastException.
     */
    public CharacterPropertyGetter(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object apply(final Object value) {
        // Raw getters are followed by converting cases. Case 4 reads cap, and 5 or 24 convert it.
        // Cases 7 and 25 read a language, and 8 turns it into a Locale. Case 9 reads solid fill
        // and 10 wraps it. Case 21 reads underline, and 22 or 23 convert it. Case 28 reads ln and
        // the default wraps it.
        switch (this.index) {
            case 0: {
                return (Integer)value > 0;
            }
            case 1: {
                return ((CTTextCharacterProperties)value).getSz();
            }
            case 2: {
                return (Integer)value < 0;
            }
            case 3: {
                return ((CTTextCharacterProperties)value).getErr();
            }
            case 4: {
                return ((CTTextCharacterProperties)value).getCap();
            }
            case 5: {
                return value != STTextCapsType.NONE;
            }
            case 6: {
                return ((CTTextCharacterProperties)value).getI();
            }
            case 7: {
                return ((CTTextCharacterProperties)value).getAltLang();
            }
            case 8: {
                // A tag such as "en-US" gives a Locale with language en and country US. Parsing
                // stops at the first ill-formed subtag instead of throwing, but a null tag throws
                // NullPointerException.
                return Locale.forLanguageTag((String)value);
            }
            case 9: {
                return ((CTTextCharacterProperties)value).getSolidFill();
            }
            case 10: {
                return new XDDFSolidFillProperties((CTSolidColorFillProperties)value);
            }
            case 11: {
                return value != STTextStrikeType.NO_STRIKE;
            }
            case 12: {
                return new XDDFFont(FontGroup.LATIN, (CTTextFont)value);
            }
            case 13: {
                return ((CTTextCharacterProperties)value).getDirty();
            }
            case 14: {
                return ((CTTextCharacterProperties)value).getSym();
            }
            case 15: {
                return new XDDFFont(FontGroup.SYMBOL, (CTTextFont)value);
            }
            case 16: {
                return ((CTTextCharacterProperties)value).getCs();
            }
            case 17: {
                return new XDDFFont(FontGroup.COMPLEX_SCRIPT, (CTTextFont)value);
            }
            case 18: {
                return ((CTTextCharacterProperties)value).getEa();
            }
            case 19: {
                return new XDDFFont(FontGroup.EAST_ASIAN, (CTTextFont)value);
            }
            case 20: {
                return ((CTTextCharacterProperties)value).getLatin();
            }
            case 21: {
                return ((CTTextCharacterProperties)value).getU();
            }
            case 22: {
                return UnderlineType.valueOf((STTextUnderlineType.Enum)value);
            }
            case 23: {
                return value != STTextUnderlineType.NONE;
            }
            case 24: {
                return CapsType.valueOf((STTextCapsType.Enum)value);
            }
            case 25: {
                return ((CTTextCharacterProperties)value).getLang();
            }
            case 26: {
                return ((CTTextCharacterProperties)value).getB();
            }
		            case 27: {
			            // The xget form keeps the XMLBeans typed spacing value rather than a plain
			            // Java number.
			            return ((CTTextCharacterProperties)value).xgetSpc();
		            }
            case 28: {
                return ((CTTextCharacterProperties)value).getLn();
            }
            default: {
                // Every index above 28, and any negative one, lands here and requires
                // CTLineProperties.
                return new XDDFLineProperties((CTLineProperties)value);
            }
        }
    }
}
