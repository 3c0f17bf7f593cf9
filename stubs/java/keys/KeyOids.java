// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package keys;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class KeyOids {
    public static final ASN1ObjectIdentifier TYPE_TEN_MAIN = org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.rsaEncryption;
    public static final ASN1ObjectIdentifier TYPE_TEN_ALTERNATE = org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.id_RSASSA_PSS;
    public static final ASN1ObjectIdentifier TYPE_ZERO = org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.dhKeyAgreement;
}
