/*
 * Replaces one rich text run property element at an index, choosing the property by an op code
 * fixed at construction and casting the value to that property's type. Codes 0 to 14 each name one
 * of fifteen properties, numbered independently of RichTextPropertyAccessor: op 0 here sets
 * charset, while op 0 there reads outline.
 */
package app.spreadsheet.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RichTextPropertySetter
implements BiConsumer {

	/**
	 * Fixed per instance, so each setter writes only one property.
	 */
	public final int op;

	public final CTRPrEltImpl target;

	public RichTextPropertySetter(CTRPrEltImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public final void accept(Object index, Object value) {
		// index must be a non-null Integer. value must be the property type its op expects, or the
		// cast throws ClassCastException.
		final int i = (Integer)index;
		// Example: op 9 with index 1 and a CTFontSize value calls setSzArray(1, value); the same
		// call with op 10 would instead need the value to be a CTIntProperty.
		switch (this.op) {
		case  0: this.target.setCharsetArray(i, (CTIntProperty)value); return;
		// Ops 1, 2, 5, 6, 8, 12 and the fallback all take CTBooleanProperty, so a boolean value
		// passes the cast for any of them and only op decides which property it lands in.
		case  1: this.target.setStrikeArray(i, (CTBooleanProperty)value); return;
		case  2: this.target.setOutlineArray(i, (CTBooleanProperty)value); return;
		case  3: this.target.setUArray(i, (CTUnderlineProperty)value); return;
		case  4: this.target.setColorArray(i, (CTColor)value); return;
		case  5: this.target.setCondenseArray(i, (CTBooleanProperty)value); return;
		case  6: this.target.setIArray(i, (CTBooleanProperty)value); return;
		case  7: this.target.setSchemeArray(i, (CTFontScheme)value); return;
		case  8: this.target.setBArray(i, (CTBooleanProperty)value); return;
		case  9: this.target.setSzArray(i, (CTFontSize)value); return;
		case 10: this.target.setFamilyArray(i, (CTIntProperty)value); return;
		case 11: this.target.setRFontArray(i, (CTFontName)value); return;
		case 12: this.target.setShadowArray(i, (CTBooleanProperty)value); return;
		case 13: this.target.setVertAlignArray(i, (CTVerticalAlignFontProperty)value); return;
		}
		// op 14 and every unlisted code set extend, so value must then be a CTBooleanProperty.
		this.target.setExtendArray(i, (CTBooleanProperty)value);
	}
}
