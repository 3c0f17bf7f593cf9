/*
 * Resumption state for HttpPipelineExecutor.transform, keeping the request data and a saved value
 * across suspension. Resuming stores the result, sets the label's sign bit (for example, 2 becomes
 * -2147483646) and calls transform(this).
 */
package http.client.response;

import http.client.coroutines.BaseContinuation;
import http.client.request.HttpRequestData;

public final class TransformContinuation extends BaseContinuation {
  public final HttpPipelineExecutor owner;
  public int label;
  public HttpRequestData request;
  public Object savedState;
  public Object result;

  public TransformContinuation(HttpPipelineExecutor owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.transform(this);
  }
}
