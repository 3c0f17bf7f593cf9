/*
 * Abstract response shape: subclasses supply the body channel, timestamps, status, protocol
 * version and originating request, and toString is fixed here.
 */
package http.client.response;

import http.client.request.HttpRequestData;
import http.protocol.HttpMessage;
import http.protocol.HttpProtocolVersion;
import http.protocol.HttpStatusCode;
import http.util.GMTDate;

import io.ktor.utils.io.ByteReadChannel;

import v8.F_2;

public abstract class HttpResponse implements HttpMessage, F_2 {

    public abstract ByteReadChannel content();

    public abstract GMTDate requestTime();

    public abstract GMTDate responseTime();

    public abstract HttpStatusCode status();

    public abstract HttpRequestData call();

    public abstract HttpProtocolVersion version();

    @Override
    public final String toString() {
        // Prints, for example, HttpResponse[<url>, <status>], taking the url through
        // ResponseReceiver.requestOf rather than from call().
        return "HttpResponse[" +
                ResponseReceiver.requestOf(this).url() +
                ", " +
                status() +
                "]";
    }
}
