/*
 * Writes a formula at an index of a conditional-formatting rule. Selector 0 replaces it with a
 * String, 1 inserts a String at that position, and any other selector replaces it with a typed
 * STFormula value; the second argument must match the type the selector expects.
 */
package app.spreadsheet.bridge;

public final class FormulaSetter implements java.util.function.BiConsumer {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl target;

  public FormulaSetter(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void accept(Object value0, Object value1) {
    switch (selector) {
      case 0: target.setFormulaArray((Integer)value0, (java.lang.String)value1); break;
      case 1: target.insertFormula((Integer)value0, (java.lang.String)value1); break;
      default: target.xsetFormulaArray((Integer)value0, (org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula)value1); break;
    }
  }
}
