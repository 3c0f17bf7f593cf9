// Stand-in for play-services-appset's internal request parameters: two optional strings, written
// in order.
package appsetrequest

import android.os.Parcel

class AppSetRequestParams(val version: String?, val clientAppPackageName: String?) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(clientAppPackageName)
    }
}
