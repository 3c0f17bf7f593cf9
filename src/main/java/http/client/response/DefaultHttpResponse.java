/*
 * Concrete response built once from a request and its ResponseData: the constructor copies the
 * call context, status, protocol version, timestamps, headers and body reference into final
 * fields, and every getter returns the stored value. The body becomes the content channel only
 * when it already is a ByteReadChannel; any other body, null included, takes the fallback branch.
 */
package http.client.response;

import http.client.context.CoroutineContextHolder;
import http.client.data.ResponseData;
import http.client.headers.ResponseHeaders;
import http.client.request.HttpRequestData;
import http.protocol.Headers;
import http.protocol.HttpProtocolVersion;
import http.protocol.HttpStatusCode;
import http.util.GMTDate;

import io.ktor.utils.io.ByteReadChannel;

public final class DefaultHttpResponse extends HttpResponse {

    public final HttpRequestData request;
    public final CoroutineContextHolder callContext;
    public final HttpStatusCode status;
    public final HttpProtocolVersion version;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final ByteReadChannel content;
    public final ResponseHeaders headers;

    public DefaultHttpResponse(HttpRequestData request, ResponseData data) {
        this.request = request;

        // If data is null, the constructor throws NullPointerException here.
        this.callContext = data.callContext;

        this.status = data.status;
        this.version = data.version;
        this.requestTime = data.requestTime;
        this.responseTime = data.responseTime;

        Object body = data.body;
        ByteReadChannel bodyChannel;
        // instanceof is false for null, so a missing body also reaches the fallback below.
        if (body instanceof ByteReadChannel) {
            bodyChannel = (ByteReadChannel) body;
        } else {
            bodyChannel = null;
        }
        if (bodyChannel == null) {
            // Bodies that are not channels are read as the empty channel
            ByteReadChannel.a.getClass();
            bodyChannel = ByteReadChannel.a_2.b;
        }
        this.content = bodyChannel;
        this.headers = data.headers;
    }

    @Override
    public HttpRequestData call(){
        // Hands back the request this response was created for, unchanged.
        return request;
    }

    @Override
    public CoroutineContextHolder getCoroutineContext() {
        return callContext;
    }

    @Override
    public ByteReadChannel content() {
        return content;
    }

    @Override
    public GMTDate requestTime() {
        return requestTime;
    }

    @Override
    public GMTDate responseTime() {
        return responseTime;
    }

    @Override
    public HttpStatusCode status() {
        return status;
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }

    @Override
    public HttpProtocolVersion version() {
        return version;
    }
}
