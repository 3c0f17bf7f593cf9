// Stand-in for Firebase AI Logic (com.google.firebase:firebase-ai, not served by the registry): no
// cloud model. The Summary screen's prompt is answered with a summary of the linked file's text, by
// the prompt's own rules; any other prompt with the document that the API server stand-in composes
// from the prompt.
package com.google.firebase.ai

import com.google.firebase.Firebase
import com.google.firebase.ai.type.GenerativeBackend
import com.google.gson.JsonObject
import java.io.File
import java.net.URI
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.usermodel.XWPFDocument
import server.ApiServer

fun Firebase.ai(backend: GenerativeBackend = GenerativeBackend.googleAI()): FirebaseAI = FirebaseAI(backend)

class FirebaseAI internal constructor(val backend: GenerativeBackend) {
    fun generativeModel(modelName: String): GenerativeModel = GenerativeModel(modelName)
}

class GenerativeModel internal constructor(val modelName: String) {
    suspend fun generateContent(prompt: String): GenerateContentResponse {
        if (prompt.contains(CONTENT)) return GenerateContentResponse(summary(prompt))
        val request = JsonObject().apply { addProperty("prompt", withLinkedFiles(prompt)) }
        val choice = ApiServer.document(request).getAsJsonArray("choices")[0].asJsonObject
        return GenerateContentResponse(choice.getAsJsonObject("message")["content"].asString)
    }
}

class GenerateContentResponse internal constructor(val text: String?)

private const val CONTENT = "===== CONTENT ====="
private val fileLink = Regex("file:[^\\s|\\]}]+")

private fun linkedFile(link: String): File? = try {
    File(URI(link)).takeIf { it.isFile }
} catch (e: Exception) {
    null
}

/**
 * The model reads what a link in the prompt points at, as it reads a linked page: the text of a
 * readable file: link (a Firebase Storage stand-in download URL) follows the link.
 */
private fun withLinkedFiles(prompt: String): String =
    fileLink.replace(prompt) { link ->
        val file = linkedFile(link.value)
        if (file != null) link.value + " (" + file.readText() + ")" else link.value
    }

/** What the prompt says in quotes after [rule]. */
private fun quoted(prompt: String, rule: String): String =
    Regex(Regex.escape(rule) + " Respond(?: ONLY)? with: \"(.*?)\"").find(prompt)?.groupValues?.get(1).orEmpty()

/**
 * A summary of the file that the Summary prompt links to in its content section, as the prompt's
 * rules ask: a metadata line, then the file's sentences in order up to the chosen length's word
 * limit, in the chosen output format. An image (no text is read from one) or a file with no
 * readable text gets the prompt's own answer for that case.
 */
private fun summary(prompt: String): String {
    val kind = Regex("kind=(\\w+)").find(prompt)?.groupValues?.get(1)
    if (kind == "IMAGE") return quoted(prompt, "text is unreadable:")
    val content = prompt.substringAfter(CONTENT).substringBefore("=====")
    val file = fileLink.find(content)?.let { linkedFile(it.value) }
    val text = try {
        when {
            file == null -> ""
            kind == "TEXT" -> file.readText()
            kind == "DOCX" -> XWPFDocument(file.inputStream()).use { doc -> doc.paragraphs.joinToString("\n") { it.text } }
            kind == "PDF" -> Loader.loadPDF(file).use { PDFTextStripper().getText(it) }
            else -> ""
        }
    } catch (e: Exception) {
        ""
    }
    val words = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
    if (words.isEmpty()) return quoted(prompt, "cannot be parsed:")

    val limit = Regex("SUMMARY LENGTH: Write (?:a maximum of |\\d+ to )(\\d+) words").find(prompt)!!.groupValues[1].toInt()
    val sentences = mutableListOf<String>()
    var count = 0
    for (sentence in words.joinToString(" ").split(Regex("(?<=[.!?]) "))) {
        val size = sentence.split(" ").size
        if (count + size > limit) {
            if (sentences.isEmpty()) sentences += sentence.split(" ").take(limit).joinToString(" ")
            break
        }
        sentences += sentence
        count += size
    }
    val format = Regex("Output format: \\{\\{(.*?)\\}\\}").find(prompt)?.groupValues?.get(1)
    val body = when (format) {
        "Paragraph" -> sentences.joinToString(" ")
        "Bullet Points" -> sentences.joinToString("\n") { sentence ->
            val parts = sentence.split(" ")
            "- **" + parts.take(3).joinToString(" ") + ":** " + parts.drop(3).joinToString(" ")
        }
        else -> sentences.mapIndexed { i, sentence -> "${i + 1}. $sentence" }.joinToString("\n") +
                "\nBottom Line: " + sentences.first()
    }
    val source = when (kind) {
        "DOCX" -> "Word document"
        "PDF" -> "PDF document"
        else -> "Text document"
    }
    val short = if (words.size < 50) quoted(prompt, "fewer than 50 words:") + "\n" else ""
    return "[Source: $source | ~${words.size} words | 1 page]\n$short$body"
}
