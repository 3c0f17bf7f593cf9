// Stand-in for Play Core's merged Parcelable.Creator, written from its one caller
// (inappreview/ReviewInfoBase, kind 6): reads back what ReviewInfoBase.writeToParcel writes.
package creators;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import inappreview.ReviewInfo;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
        return new ReviewInfo(pendingIntent, parcel.readInt() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new ReviewInfo[size];
    }
}
