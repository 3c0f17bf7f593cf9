// Stand-in for BouncyCastle's PublicKeyFactory converters, which crypto/registry/AlgorithmTypeRegistry
// puts in its map: kind names the key type the converter reads.
package crypto.registry;

public final class CacheFileType {
    public final int kind;

    public CacheFileType(int kind) {
        this.kind = kind;
    }
}
