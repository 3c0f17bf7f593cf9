// Stand-in for Ktor's serialization extension, which app/stream/decode/DecoderFactory creates:
// a StreamConverter for one format.
package app.stream.decode;

public interface ChunkDecoder extends StreamConverter {
}
