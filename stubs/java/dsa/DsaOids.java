// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package dsa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class DsaOids {
    public static final ASN1ObjectIdentifier TYPE_NINE_MAIN = org.bouncycastle.asn1.ua.UAObjectIdentifiers.dstu4145le;
    public static final ASN1ObjectIdentifier TYPE_NINE_ALTERNATE = org.bouncycastle.asn1.ua.UAObjectIdentifiers.dstu4145be;
}
