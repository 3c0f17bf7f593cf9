// Stand-in for BouncyCastle's DigestFactory cloners, which crypto/registry/DigestRegistry puts in
// its map: kind picks the digest (as app/heartbeat/IntentLauncher's kinds do), and call() makes one.
package identifiers;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHA512tDigest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

public final class DigestIdentifier {
    public final int kind;

    public DigestIdentifier(int kind) {
        this.kind = kind;
    }

    public Digest call() {
        switch (kind) {
            case 15:
                return new SHA512tDigest(512);
            case 16:
                return new SHAKEDigest();
            case 17:
                return new SHA1Digest();
            case 18:
                return new SHA256Digest();
            case 19:
                return new SHA512Digest();
            default:
                return new SHA512tDigest(256);
        }
    }
}
