/*
 * Flow that routes source's elements through a new SpeechOwner on each collection. Each
 * SpeechOwner is built from the downstream collector and from the MediaType, charset, codec and
 * extra state stored at construction.
 */
package app.stream.decode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import content.EncodedContent;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import media.MediaType;

import typeinfo.TypeDescriptor;

public final class DecodingMapFlow implements Flow<EncodedContent> {

    public final Flow source;

    public final MediaType decoder;

    public final Charset charset;

    public final TypeDescriptor codec;

    /**
     * Passed unchanged to each SpeechOwner; this class never reads it itself.
     */
    public final Object state;

    public DecodingMapFlow(Flow source, MediaType decoder, Charset charset, TypeDescriptor codec, Object obj) {
        this.source = source;
        this.decoder = decoder;
        this.charset = charset;
        this.codec = codec;
        this.state = obj;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new SpeechOwner<>(collector, this.decoder, this.charset, this.codec, this.state), continuation);
        // Suspension from source.collect is passed up unchanged, and once source completes the
        // call yields Unit.INSTANCE.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
