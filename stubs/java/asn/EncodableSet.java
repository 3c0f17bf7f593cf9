// Stand-in for BouncyCastle's ASN1Set: the elements that app/session/holder/SessionHolder (kind 19) reads.
package asn;

public class EncodableSet implements Encodable {
    public final Encodable[] elements;

    public EncodableSet(Encodable[] elements) {
        this.elements = elements;
    }
}
