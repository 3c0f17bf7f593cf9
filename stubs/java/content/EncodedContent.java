// Stand-in for Ktor's OutgoingContent, the element type of app/stream/decode/DecodingMapFlow.
package content;

public interface EncodedContent {
}
