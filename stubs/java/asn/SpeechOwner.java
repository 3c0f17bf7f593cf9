// Stand-in for BouncyCastle's ASN1EncodableVector, which app/session/holder/SessionHolder.getAllEntries fills.
package asn;

public class SpeechOwner extends java.util.ArrayList<Object> {
}
