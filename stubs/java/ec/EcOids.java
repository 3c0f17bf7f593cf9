// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package ec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class EcOids {
    public static final ASN1ObjectIdentifier TYPE_THREE_MAIN = org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256;
    public static final ASN1ObjectIdentifier TYPE_THREE_ALTERNATE = org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512;
}
