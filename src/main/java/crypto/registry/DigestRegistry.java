package crypto.registry;

import digests.Md5Digest;
import digests.Sha1Digest;
import digests.Sha224Digest;
import digests.Sha256Digest;
import digests.Sha384Digest;
import digests.Sha512Digest;
import digests.Sha512tDigest;
import digests.ShakeDigest;

import java.util.HashMap;

import app.heartbeat.IntentLauncher;

import identifiers.DigestIdentifier;

/**
 * Holds no instances. All its work happens once, in the static initializer, when the class is
 * first initialized.
 */
public abstract class DigestRegistry
{
    public static final int NONE   = 0;

    static
    {
        // The table is only built here; it is not kept after the block ends.
        HashMap map = new HashMap();

        new Md5Digest();
        map.put("MD5", new IntentLauncher(17));

        new Sha1Digest();
        map.put("SHA-1", new DigestIdentifier(17));

        new Sha224Digest();
        map.put("SHA-224", new IntentLauncher(18));
        new Sha256Digest();
        map.put("SHA-256", new DigestIdentifier(18));
        new Sha384Digest();
        map.put("SHA-384", new IntentLauncher(19));
        new Sha512Digest();
        map.put("SHA-512", new DigestIdentifier(19));
        // From here on, the keys are whatever getAlgorithmName() returns. A name equal to an
        // earlier key replaces that entry instead of adding a new one.
        map.put(new Sha512tDigest(224, 0).getAlgorithmName(), new IntentLauncher(20));
        map.put(new Sha512tDigest(256).getAlgorithmName(), new DigestIdentifier(20));
        map.put(new Sha512tDigest(384).getAlgorithmName(), new IntentLauncher(21));
        map.put(new Sha512tDigest(512).getAlgorithmName(), new DigestIdentifier(15));
        map.put(new ShakeDigest(128).getAlgorithmName(), new IntentLauncher(16));
        map.put(new ShakeDigest().getAlgorithmName(), new DigestIdentifier(16));

    }
}
