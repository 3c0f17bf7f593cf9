/*
 * Sends a lease prompt through the app's client to the stub server and checks that the returned
 * document starts with its title and keeps the country, language and party details.
 */
package api

import com.rm.ai.legal.assistant.data.model.DocumentRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Generate job's request: the app's Retrofit client against the API server in stubs/. */
@RunWith(RobolectricTestRunner::class)
class ApiEndpointsTest {

    @Test
    fun documentIsBuiltFromThePromptsFields() = runBlocking {
        val prompt = "Generate a comprehensive Lease Agreement based on the following parameters:Document Type: Lease Agreement. " +
            "Input Parameters: Additional Details: Ann Lee rents flat 4 to Bob Roy for 900 a month. Analyse the user input. " +
            "Localisation: Language: French Generate the complete document in French. Country: Canada Apply Canada-specific rules."
        // use closes the server once the response is read, before any assertion runs.
        val document = TestBackend().use { backend ->
            val response = backend.service.api.documentRequest(DocumentRequest(prompt = prompt), "Bearer ${backend.token()}")
            // The document is the first choice's message content; each !! fails the test if that
            // part of the body is missing.
            response.body()!!.choices!!.first().message!!.content!!
        }
        assertTrue(document, document.startsWith("LEASE AGREEMENT"))
        listOf("Canada", "French", "Ann Lee rents flat 4 to Bob Roy for 900 a month").forEach {
            assertTrue("$it in $document", document.contains(it))
        }
    }
}
