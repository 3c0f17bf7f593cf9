/*
 * Resumption state for HttpPipelineExecutor.receive: resuming stores the result, sets the sign bit
 * of label and re-enters receive with this continuation as its only argument.
 */
package http.client.response;

import http.client.coroutines.BaseContinuation;

public final class ReceiveContinuation extends BaseContinuation {
  public final HttpPipelineExecutor owner;
  public int label;
  public Object result;

  public ReceiveContinuation(HttpPipelineExecutor owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.receive(this);
  }
}
