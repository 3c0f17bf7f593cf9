// Stand-in holder of BouncyCastle object identifiers that crypto/registry/AlgorithmTypeRegistry
// keys its converter map with; each hands on to the real identifier.
package hashes;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class HashOids {
    public static final ASN1ObjectIdentifier TYPE_EIGHT = org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001;
}
