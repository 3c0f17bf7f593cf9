/*
 * Flow that wraps source. Each collect puts the downstream collector inside a new Evaluator, built
 * with the stored charset, codec and read channel, and collects source into it. Every upstream
 * element is therefore handed to that Evaluator rather than straight to the collector. The four
 * fields are fixed at construction and shared by every collection.
 */
package app.stream.decode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import typeinfo.TypeDescriptor;

public final class DecodingFlow implements Flow<Object> {

    public final Flow source;

    public final Charset charset;

    public final TypeDescriptor codec;

    public final ByteReadChannel channel;

    public DecodingFlow(Flow source, Charset charset, TypeDescriptor codec, ByteReadChannel readChannel) {
        this.source = source;
        this.charset = charset;
        this.codec = codec;
        this.channel = readChannel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        TypeDescriptor codec = this.codec;
        ByteReadChannel readChannel = this.channel;
        Charset charset = this.charset;
        Object collect = this.source.collect(new Evaluator<>(collector, charset, codec, readChannel), continuation);
        // A suspended marker passes through; otherwise Unit.INSTANCE is returned once source completes.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
