// Stand-in for Ktor's ContentConverter, as the copied continuations in app/stream/decode re-enter
// it: decode reads a value from a channel, encode writes one as content (suspending calls).
package app.stream.decode;

import kotlin.coroutines.Continuation;

public interface StreamConverter {
    Object decode(java.nio.charset.Charset charset, typeinfo.TypeDescriptor type, io.ktor.utils.io.ByteReadChannel channel, Continuation continuation);

    Object encode(media.MediaType contentType, java.nio.charset.Charset charset, typeinfo.TypeDescriptor type, Object value, Continuation continuation);
}
