/*
 * Adapts a controls element to a Function of an Integer index: op 0 reads the control at that
 * index, and any other op inserts a new control there and returns it.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

public final class ControlAccessor
implements Function {

	public final int op;

	public final CTControlsImpl target;

	public ControlAccessor(CTControlsImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public final Object apply(Object arg) {
		// A null arg throws NullPointerException when unboxed.
		final int i = (Integer)arg;
		switch (this.op) {
		case 0: return this.target.getControlArray(i);
		}
		return this.target.insertNewControl(i);
	}
}
