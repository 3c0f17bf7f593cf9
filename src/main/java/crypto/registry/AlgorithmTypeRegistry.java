/*
 * Builds, when the class loads, one shared table that maps identifier constants from several OID
 * classes to CacheFileType objects, each holding a small integer code. Several identifiers share a
 * code, such as the three keys mapped to 10, yet each gets its own CacheFileType instance. The
 * table is a public static HashMap that any code can read or change.
 */
package crypto.registry;

import java.util.HashMap;

import ec.EcOids;

import curves.CurveOids;

import ciphers.CipherOids;

import dsa.DsaOids;

import wrap.WrapOids;

public abstract class AlgorithmTypeRegistry {

    // Maps each identifier to the type that handles it.
    public static final HashMap TYPES = new HashMap();

    static {
        // Main and alternate identifiers map to the same code; if two of these constants were
        // equal, the later put would replace the earlier entry.
        TYPES.put(keys.KeyOids.TYPE_TEN_MAIN, new CacheFileType(10));
        TYPES.put(keys.KeyOids.TYPE_TEN_ALTERNATE, new CacheFileType(10));
        TYPES.put(CurveOids.TYPE_TEN, new CacheFileType(10));

        TYPES.put(CipherOids.TYPE_ONE, new CacheFileType(1));

        TYPES.put(keys.KeyOids.TYPE_ZERO, new CacheFileType(0));
        TYPES.put(CipherOids.TYPE_TWO, new CacheFileType(2));
        TYPES.put(signatures.SignatureOids.TYPE_TWO, new CacheFileType(2));
        TYPES.put(signatures.SignatureOids.TYPE_SEVEN, new CacheFileType(7));

        TYPES.put(CipherOids.TYPE_FOUR, new CacheFileType(4));
        TYPES.put(hashes.HashOids.TYPE_EIGHT, new CacheFileType(8));

        TYPES.put(DsaOids.TYPE_NINE_MAIN, new CacheFileType(9));
        TYPES.put(DsaOids.TYPE_NINE_ALTERNATE, new CacheFileType(9));

        TYPES.put(EcOids.TYPE_THREE_MAIN, new CacheFileType(3));
        TYPES.put(EcOids.TYPE_THREE_ALTERNATE, new CacheFileType(3));

        TYPES.put(WrapOids.TYPE_ELEVEN, new CacheFileType(11));
        TYPES.put(WrapOids.TYPE_TWELVE, new CacheFileType(12));
        TYPES.put(WrapOids.TYPE_FIVE, new CacheFileType(5));
        TYPES.put(WrapOids.TYPE_SIX, new CacheFileType(6));
    }
}
