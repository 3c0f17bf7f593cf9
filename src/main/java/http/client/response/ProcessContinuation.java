/*
 * Resumption state for HttpPipelineExecutor.process, with two saved slots beside the label and
 * result. Resuming stores the result, sets the label's sign bit and calls process(null, this).
 */
package http.client.response;

import http.client.coroutines.BaseContinuation;

public final class ProcessContinuation extends BaseContinuation {
  public final HttpPipelineExecutor owner;
  public int label;
  public Object savedState;
  public Object savedValue;
  public Object result;

  public ProcessContinuation(HttpPipelineExecutor owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.process(null, this);
  }
}
