/*
 * Round-trips a DocumentRequest built from a prompt alone through a real Parcel and checks that it
 * comes back equal, then serialises it with Gson to check the JSON keys sent to the server,
 * including the top_p and appName it carries when only the prompt is given.
 */
package com.rm.ai.legal.assistant.data.model

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Generate request travels in a Bundle to the next screen and as JSON to the server. */
@RunWith(RobolectricTestRunner::class)
class DocumentRequestTest {

    @Test
    fun requestSurvivesBundleAndSendsTheServerFieldNames() {
        val request = DocumentRequest(prompt = "Draft a lease for Ann in Canada")
        val bundle = Bundle().apply { putParcelable("request", request) }
        // Writing the whole Bundle to a Parcel and reading it back forces real parcelling; a
        // Bundle kept in memory would hand back the same object.
        val parcel = android.os.Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The class loader must be set before getParcelable, or the restored Bundle cannot load
        // DocumentRequest when it unparcels it.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = DocumentRequest::class.java.classLoader }
        assertEquals(request, restored.getParcelable<DocumentRequest>("request"))

        val json = JsonParser.parseString(Gson().toJson(request)).asJsonObject
        assertEquals("Draft a lease for Ann in Canada", json["prompt"].asString)
        assertEquals(0.2, json["top_p"].asDouble, 0.0)
        assertEquals("codelab:Document", json["appName"].asString)
    }
}
