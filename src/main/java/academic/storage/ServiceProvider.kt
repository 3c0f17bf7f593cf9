/*
 * ServiceProvider is a zero-argument function object. The integer given at construction picks one
 * branch of invoke, and that branch's value is the result. Some branches return fields of existing
 * objects, while others build new objects, such as an HTTP client, a storage instance or empty
 * collections. No state is kept besides kind, so every call on one instance takes the same branch.
 */
package academic.storage

import android.util.Log
import androidx.lifecycle.W_2
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.ai.common.GenerateImageRequest
import com.google.firebase.ai.type.FunctionCallingConfig
import com.google.firebase.ai.type.HarmBlockMethod
import com.google.firebase.ai.type.HarmBlockThreshold
import com.google.firebase.ai.type.Tool
import com.google.firebase.ai.type.Voices
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import okhttp3.OkHttpClient
import M2.B_2
import R8.A_2
import R8.C_2
import R8.f_2
import R8.u_2
import R8.x_2

class ServiceProvider(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {

        return when (kind) {

            // Kinds 1 through 5 each read R8.n_2.a and discard the value, then return field b of a
            // different object.
            1 -> {
                R8.n_2.a
                C_2.b
            }
            2 -> {
                R8.n_2.a
                x_2.b
            }
            3 -> {
                R8.n_2.a
                u_2.b
            }
            4 -> {
                R8.n_2.a
                A_2.b
            }
            5 -> {
                R8.n_2.a
                f_2.b
            }
            6 -> o7.h_2()
            7 -> {
                val companionObject = W6.g_2.A
                OkHttpClient.Builder().build()
            }

            // Kind 0 builds a storage instance from the default app, passing a bucket URI only
            // when the options carry one.
            0 -> {

                StorageUploader
                val firebaseApp = O4.i_2.d()
                Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.")
                Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.")

                firebaseApp.b()

                val firebaseStorageApp: M5.b_2

                val firebaseOptions = firebaseApp.c
                val f = firebaseOptions.f
                if (f == null) {
                    firebaseStorageApp = M5.b_2.a(firebaseApp, null)
                } else {
                    try {
                        firebaseApp.b()
                        firebaseStorageApp = M5.b_2.a(firebaseApp, B_2.y("gs://" + firebaseOptions.f))
                    } catch (e: UnsupportedEncodingException) {
                        Log.e("FirebaseStorage", "Unable to parse bucket:" + f, e)
                        throw IllegalArgumentException("The storage Uri could not be parsed.")
                    }
                }

                firebaseStorageApp
            }

            8 -> {
                Z1.a_2.a
                // Kind 8 never returns a value; it always throws after the read above.
                throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            }
            // An empty block makes these kinds return Unit rather than null.
            9, 10 -> {}
            11 -> {}

            12 -> GenerateImageRequest.ReferenceType.a()
            13 -> FunctionCallingConfig.Internal.Mode.a()
            14 -> HarmBlockMethod.Internal.a()
            15 -> HarmBlockThreshold.Internal.a()
            16 -> Tool.a()
            17 -> Voices.InternalEnum.a()

            18 -> io.ktor.utils.io.k_2()

            19 -> {
                f7.d_2.g
                LinkedHashMap<Any?, Any?>()
            }
            20 -> W_2()
            21 -> {
                val builder = b2.c_2()
                val factory = com.google.firebase.ai.type.b_2(12)
                builder.a(h2.c_2::class, factory)
                builder.b()
            }

            // Kinds 22 and 23 each return a new list, so separate calls never share one.
            22 -> {
                val arrayList = ArrayList<Any>()
                arrayList
            }
            23 -> {
                val arrayList = ArrayList<Any>()
                arrayList
            }
            else -> {
                DebugProbesImpl.a()
            }

        }
    }
}
