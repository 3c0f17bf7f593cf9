/*
 * Gives index access to the formula list of a conditional-formatting rule. Selector 0 returns the
 * formula text, 1 returns its typed XMLBeans form via xget, and any other selector inserts a new
 * formula at that index.
 */
package app.spreadsheet.bridge;

public final class FormulaAccessor implements java.util.function.Function {
  public final int selector;
  public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl target;

  public FormulaAccessor(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    switch (selector) {
      case 0: return target.getFormulaArray((Integer)value);
      case 1: return target.xgetFormulaArray((Integer)value);
      default: return target.insertNewFormula((Integer)value);
    }
  }
}
