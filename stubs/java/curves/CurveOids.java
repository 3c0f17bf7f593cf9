// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package curves;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class CurveOids {
    public static final ASN1ObjectIdentifier TYPE_TEN = org.bouncycastle.asn1.x509.X509ObjectIdentifiers.id_ea_rsa;
}
