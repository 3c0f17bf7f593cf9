/*
 * Removes the child at a given index from one of thirty spreadsheet XML container types, picked by
 * an integer op code fixed at construction. The target is held as the shared XmlComplexContentImpl
 * supertype so one class covers every container, and accept casts it back to the concrete type
 * that op names. Nothing checks at construction that op and target agree; a mismatch shows up only
 * when accept runs, as a ClassCastException.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class IndexRemover
implements Consumer {

	/**
	 * Selects the container type and its remove method: 0 to 28 each name one type, and every
	 * other value, negative ones included, means the OLE objects container.
	 */
	public final int op;

	/**
	 * Must be an instance of the type op names, since it is cast on every call.
	 */
	public final XmlComplexContentImpl target;

	public IndexRemover(XmlComplexContentImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public final void accept(Object arg) {
		// The index is unboxed from an Integer, so a null arg throws NullPointerException and any
		// other boxed type throws ClassCastException before anything is removed.
		final int i = (Integer)arg;
		// Example: with op 2 and a CTConditionalFormattingImpl target, accept(3) casts to that
		// type and calls removeCfRule(3); with the same op and a CTFontsImpl target the cast fails
		// instead.
		switch (this.op) {
		case  0: ((CTColsImpl)this.target).removeCol(i); return;
		case  1: ((CTCommentListImpl)this.target).removeComment(i); return;
		case  2: ((CTConditionalFormattingImpl)this.target).removeCfRule(i); return;
		case  3: ((CTControlsImpl)this.target).removeControl(i); return;
		case  4: ((CTCustomPropertiesImpl)this.target).removeCustomPr(i); return;
		case  5: ((CTCustomSheetViewsImpl)this.target).removeCustomSheetView(i); return;
		case  6: ((CTCustomWorkbookViewsImpl)this.target).removeCustomWorkbookView(i); return;
		// Ops 7 and 23 both remove a cfvo, but from different containers, so op still has to match
		// the target's type.
		case  7: ((CTDataBarImpl)this.target).removeCfvo(i); return;
		case  8: ((CTDataFieldsImpl)this.target).removeDataField(i); return;
		case  9: ((CTDataValidationsImpl)this.target).removeDataValidation(i); return;
		case 10: ((CTDefinedNamesImpl)this.target).removeDefinedName(i); return;
		case 11: ((CTDxfsImpl)this.target).removeDxf(i); return;
		case 12: ((CTExtensionListImpl)this.target).removeExt(i); return;
		// Same method name as op 10, but called on CTExternalDefinedNamesImpl rather than
		// CTDefinedNamesImpl.
		case 13: ((CTExternalDefinedNamesImpl)this.target).removeDefinedName(i); return;
		case 14: ((CTExternalReferencesImpl)this.target).removeExternalReference(i); return;
		case 15: ((CTExternalRowImpl)this.target).removeCell(i); return;
		case 16: ((CTExternalSheetDataImpl)this.target).removeRow(i); return;
		case 17: ((CTExternalSheetDataSetImpl)this.target).removeSheetData(i); return;
		case 18: ((CTExternalSheetNamesImpl)this.target).removeSheetName(i); return;
		case 19: ((CTFillsImpl)this.target).removeFill(i); return;
		case 20: ((CTFontsImpl)this.target).removeFont(i); return;
		case 21: ((CTFunctionGroupsImpl)this.target).removeFunctionGroup(i); return;
		case 22: ((CTHyperlinksImpl)this.target).removeHyperlink(i); return;
		case 23: ((CTIconSetImpl)this.target).removeCfvo(i); return;
		case 24: ((CTIgnoredErrorsImpl)this.target).removeIgnoredError(i); return;
		case 25: ((CTIndexedColorsImpl)this.target).removeRgbColor(i); return;
		case 26: ((CTItemsImpl)this.target).removeItem(i); return;
		case 27: ((CTMergeCellsImpl)this.target).removeMergeCell(i); return;
		case 28: ((CTNumFmtsImpl)this.target).removeNumFmt(i); return;
		// A default rather than case 29, so any op outside 0 to 28 casts the target to
		// CTOleObjectsImpl.
		default: ((CTOleObjectsImpl)this.target).removeOleObject(i); return;
		}
	}
}
