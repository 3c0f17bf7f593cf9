// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package wrap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class WrapOids {
    public static final ASN1ObjectIdentifier TYPE_ELEVEN = org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_X25519;
    public static final ASN1ObjectIdentifier TYPE_TWELVE = org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_X448;
    public static final ASN1ObjectIdentifier TYPE_FIVE = org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_Ed25519;
    public static final ASN1ObjectIdentifier TYPE_SIX = org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_Ed448;
}
