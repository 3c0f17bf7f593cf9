// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package ciphers;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class CipherOids {
    public static final ASN1ObjectIdentifier TYPE_ONE = org.bouncycastle.asn1.x9.X9ObjectIdentifiers.dhpublicnumber;
    public static final ASN1ObjectIdentifier TYPE_TWO = org.bouncycastle.asn1.x9.X9ObjectIdentifiers.id_dsa;
    public static final ASN1ObjectIdentifier TYPE_FOUR = org.bouncycastle.asn1.x9.X9ObjectIdentifiers.id_ecPublicKey;
}
