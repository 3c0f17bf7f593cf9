/*
 * A value object pairing a review PendingIntent with a no-op flag, with value-based equals,
 * hashCode and toString.
 */
package inappreview;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        // Rejects null at once, so equals, hashCode and toString can use the intent without
        // checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewInfoBase) {
            ReviewInfo reviewInfo = (ReviewInfo) obj;
            if (this.pendingIntent.equals(reviewInfo.pendingIntent) && this.isNoOp == reviewInfo.isNoOp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false; the intent's hash is mixed
        // with 1000003 first, so equal fields always give equal hashes.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (this.isNoOp ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReviewInfo{pendingIntent=").append(this.pendingIntent.toString()).append(", isNoOp=").append(this.isNoOp).append("}").toString();
    }
}
