// Stand-in for the input connection that consent/form/MathFunction2.deleteSpanAtCursor batches its edit in
// (emoji2 takes the platform InputConnection).
package input;

public interface EditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
