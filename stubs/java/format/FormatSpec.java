// Stand-in for kotlinx.serialization's SerialFormat, which app/stream/decode/DecoderFactory takes.
package format;

public interface FormatSpec {
}
