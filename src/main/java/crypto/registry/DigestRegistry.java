/*
 * Builds, once when the class loads, a table keyed by digest algorithm name whose values are
 * IntentLauncher or DigestIdentifier objects made from small integer codes, mostly in pairs that
 * share a code. A Bouncy Castle digest is created beside each entry, and for the SHA-512/t and
 * SHAKE entries the key is taken from that digest's getAlgorithmName instead of being written out.
 */
package crypto.registry;

import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHA512tDigest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

import java.util.HashMap;

import app.heartbeat.IntentLauncher;

import identifiers.DigestIdentifier;

public abstract class DigestRegistry
{
    public static final int NONE   = 0;

    static
    {
        // The table is only built here; it is not kept after the block ends.
        HashMap map = new HashMap();

        new MD5Digest();
        map.put("MD5", new IntentLauncher(17));

        new SHA1Digest();
        map.put("SHA-1", new DigestIdentifier(17));

        new SHA224Digest();
        map.put("SHA-224", new IntentLauncher(18));
        new SHA256Digest();
        map.put("SHA-256", new DigestIdentifier(18));
        new SHA384Digest();
        map.put("SHA-384", new IntentLauncher(19));
        new SHA512Digest();
        map.put("SHA-512", new DigestIdentifier(19));
        // Each key here comes from the digest's own getAlgorithmName, so it follows the library's
        // naming for the length argument passed in.
        map.put(new SHA512tDigest(224).getAlgorithmName(), new IntentLauncher(20));
        map.put(new SHA512tDigest(256).getAlgorithmName(), new DigestIdentifier(20));
        map.put(new SHA512tDigest(384).getAlgorithmName(), new IntentLauncher(21));
        map.put(new SHA512tDigest(512).getAlgorithmName(), new DigestIdentifier(15));
        map.put(new SHAKEDigest(128).getAlgorithmName(), new IntentLauncher(16));
        map.put(new SHAKEDigest().getAlgorithmName(), new DigestIdentifier(16));

    }
}
