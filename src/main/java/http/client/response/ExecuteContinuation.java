/*
 * Resumption state for HttpPipelineExecutor.execute: resuming records the result, sets the sign
 * bit of label (for example, 1 becomes -2147483647) and re-enters execute with this continuation.
 */
package http.client.response;

import http.client.coroutines.BaseContinuation;

public final class ExecuteContinuation extends BaseContinuation {
  public final HttpPipelineExecutor owner;
  public int label;
  public Object result;

  public ExecuteContinuation(HttpPipelineExecutor owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE; // bit 0x80000000
    return owner.execute(null, this);
  }
}
