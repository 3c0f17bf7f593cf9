/*
 * Adapts a conditional formatting element to a Function of an Integer index: op 0 reads the cfRule
 * at that index, and every other op inserts a new cfRule there.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class ConditionalRuleAccessor
implements Function {

	public final int op;

	public final CTConditionalFormattingImpl target;

	public ConditionalRuleAccessor(CTConditionalFormattingImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public final Object apply(Object arg) {
		final int i = (Integer)arg;
		switch (this.op) {
		case 0: return this.target.getCfRuleArray(i);
		}
		// Reached for any op but 0, negative codes included.
		return this.target.insertNewCfRule(i);
	}
}
