// Stand-in for BouncyCastle's ASN1Encodable, as app/session/holder/SessionHolder (kind 19) reads attribute sets.
package asn;

public interface Encodable {
}
