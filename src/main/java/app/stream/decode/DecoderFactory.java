/*
 * Contract that builds one ChunkDecoder from a given FormatSpec.
 */
package app.stream.decode;

import format.FormatSpec;

public interface DecoderFactory {
    ChunkDecoder create(FormatSpec spec);
}
