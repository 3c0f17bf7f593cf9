// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package signatures;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class SignatureOids {
    public static final ASN1ObjectIdentifier TYPE_TWO = org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers.dsaWithSHA1;
    public static final ASN1ObjectIdentifier TYPE_SEVEN = org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers.elGamalAlgorithm;
}
