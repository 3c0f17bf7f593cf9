/*
 * Adapts a rich text run property element to a Function of an Integer index, where op picks both
 * the property and whether to read the existing element at that index or insert and return a new
 * one. Read and insert codes are interleaved, not paired by a fixed offset: outline is read with
 * op 0 but inserted with op 9.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RichTextPropertyAccessor
implements Function {

	public final int op;

	public final CTRPrEltImpl target;

	public RichTextPropertyAccessor(CTRPrEltImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public final Object apply(Object arg) {
		final int i = (Integer)arg;
		// Example: op 18 with arg 2 returns getSzArray(2), while op 19 with arg 2 inserts a new sz
		// at index 2.
		switch (this.op) {
		case  0: return this.target.getOutlineArray(i);
		case  1: return this.target.getCharsetArray(i);
		case  3: return this.target.getStrikeArray(i);
		case  5: return this.target.getUArray(i);
		case  7: return this.target.getColorArray(i);
		case 10: return this.target.getCondenseArray(i);
		case 12: return this.target.getIArray(i);
		case 14: return this.target.getSchemeArray(i);
		case 16: return this.target.getBArray(i);
		case 18: return this.target.getSzArray(i);
		case 20: return this.target.getFamilyArray(i);
		case 22: return this.target.getVertAlignArray(i);
		case 23: return this.target.getRFontArray(i);
		case 25: return this.target.getShadowArray(i);
		case 27: return this.target.getExtendArray(i);
		case  2: return this.target.insertNewCharset(i);
		case  4: return this.target.insertNewStrike(i);
		case  6: return this.target.insertNewU(i);
		case  8: return this.target.insertNewColor(i);
		case  9: return this.target.insertNewOutline(i);
		case 11: return this.target.insertNewCondense(i);
		case 13: return this.target.insertNewI(i);
		case 15: return this.target.insertNewScheme(i);
		case 17: return this.target.insertNewB(i);
		case 19: return this.target.insertNewSz(i);
		case 21: return this.target.insertNewFamily(i);
		case 24: return this.target.insertNewRFont(i);
		case 26: return this.target.insertNewShadow(i);
		case 28: return this.target.insertNewExtend(i);
		}
		// Op 29 and any unlisted code, negative ones included, insert a vertAlign.
		return this.target.insertNewVertAlign(i);
	}
}
