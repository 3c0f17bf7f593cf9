/*
 * Adapts a protected ranges element to a Function of an Integer index: op 0 reads the protected
 * range at that index, and every other op inserts a new one there and returns it.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

public final class ProtectedRangeAccessor
implements Function {

	public final int op;

	public final CTProtectedRangesImpl target;

	public ProtectedRangeAccessor(CTProtectedRangesImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public final Object apply(Object arg) {
		// A null arg throws NullPointerException when unboxed.
		final int i = (Integer)arg;
		switch (this.op) {
		case 0: return this.target.getProtectedRangeArray(i);
		}
		return this.target.insertNewProtectedRange(i);
	}
}
