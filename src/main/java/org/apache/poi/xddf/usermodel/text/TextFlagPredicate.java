package org.apache.poi.xddf.usermodel.text;

import java.io.File;
import java.util.function.Predicate;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.xslf.usermodel.XSLFTheme;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

// Applies the test selected by index

public final class TextFlagPredicate implements Predicate
{
    public final int index;

    public TextFlagPredicate(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final boolean test(final Object value) {
        // Cases 0 to 2 need CTTextCharacterProperties, 3 a CTRegularTextRun and 4 a
        // POIXMLDocumentPart. Any other index needs a File.
        switch (this.index) {
            case 0: {
                return ((CTTextCharacterProperties)value).isSetB();
            }
            case 1: {
                return ((CTTextCharacterProperties)value).isSetLn();
            }
            case 2: {
                return ((CTTextCharacterProperties)value).isSetHlinkMouseOver();
            }
            case 3: {
                return ((CTRegularTextRun)value).getT() != null && !((CTRegularTextRun)value).getT().trim().isEmpty();
            }
            case 4: {
                return value instanceof XSLFTheme;
            }
            default: {
                // This checks the file system at the moment of the call, so the answer can change
                // afterwards.
                return ((File)value).exists();
            }
        }
    }
}
