/*
 * Converts Markdown-like text into a Word document, a PDF or a plain-text file in the public
 * Downloads directory, and returns the written file or null when export fails. Each exporter
 * splits the content on newlines and drops table separator rows. It hands every other line to
 * parseLine, which turns it into StyledText chunks whose style decides the output formatting. Only
 * the Word path passes the following line to parseLine, so only it can mark a table row as a
 * header. Output files are named from fileName plus an extension, and an existing file with that
 * name is overwritten.
 */
package academic.storage

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Environment
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import org.apache.poi.xwpf.usermodel.ParagraphAlignment
import org.apache.poi.xwpf.usermodel.UnderlinePatterns
import org.apache.poi.xwpf.usermodel.VerticalAlign
import org.apache.poi.xwpf.usermodel.XWPFAbstractNum
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STNumberFormat

object DocumentExporter {

    // ── DOCX ──────────────────────────────────────────────────────────────────
    fun createDocx(context: Context, fileName: String, content: String): File? {
        // Any exception, including one thrown while writing, is printed and turned into a null
        // return; unlike the other two exporters, this path does not record it to Crashlytics.
        return try {
            val doc = XWPFDocument()

            // Two numbering definitions are registered before any paragraph exists, so list
            // paragraphs can refer to them by numID: abstract id 0 draws a bullet, and abstract id
            // 1 draws decimal numbers.
            val numbering = doc.createNumbering()

            // ── BULLET NUMBERING ──
            val bulletAbstractNum = CTAbstractNum.Factory.newInstance()
            bulletAbstractNum.abstractNumId = BigInteger.ZERO
            val bulletAbstract = XWPFAbstractNum(bulletAbstractNum)

            val bulletLvl = bulletAbstract.ctAbstractNum.addNewLvl()
            bulletLvl.ilvl = BigInteger.ZERO
            bulletLvl.addNewNumFmt().`val` = STNumberFormat.BULLET
            bulletLvl.addNewLvlText().`val` = "•"
            // Indents are in twentieths of a point: the text starts 720 (half an inch) from the
            // left, and the first line hangs 360 back to leave room for the marker.
            bulletLvl.addNewPPr().addNewInd().apply {
                left = BigInteger.valueOf(720)
                hanging = BigInteger.valueOf(360)
            }

            // addAbstractNum returns the abstract id, and addNum wraps it in a numbering instance
            // whose id is what paragraphs store.
            val bulletId = numbering.addNum(numbering.addAbstractNum(bulletAbstract))

            // ── NUMBERED LIST ──
            val numberedAbstractNum = CTAbstractNum.Factory.newInstance()
            numberedAbstractNum.abstractNumId = BigInteger.ONE
            val numberedAbstract = XWPFAbstractNum(numberedAbstractNum)

            val numLvl = numberedAbstract.ctAbstractNum.addNewLvl()
            numLvl.ilvl = BigInteger.ZERO
            numLvl.addNewNumFmt().`val` = STNumberFormat.DECIMAL
            // %1 is replaced by the level-0 counter, so items read 1., 2., 3.; parseLine strips
            // the digits typed in the source, so they never reach the document.
            numLvl.addNewLvlText().`val` = "%1."
            numLvl.addNewPPr().addNewInd().apply {
                left = BigInteger.valueOf(720)
                hanging = BigInteger.valueOf(360)
            }

            val numberedId = numbering.addNum(numbering.addAbstractNum(numberedAbstract))

            val lines = content.split("\n")
            for ((index, line) in lines.withIndex()) {
                // A table's separator row only marks the row above it as the header.
                if (isTableSeparator(line)) continue
                // The following line is the look-ahead that turns a row directly above a separator
                // row into a header; on the last line getOrElse supplies an empty string, which is
                // never a separator.
                val chunks = parseLine(line, lines.getOrElse(index + 1) { "" })

                // An empty result, as for a blank line or a row made only of pipes, still adds an
                // empty paragraph, so blank lines in the source stay visible.
                if (chunks.isEmpty()) {
                    doc.createParagraph()
                    continue
                }

                val para = doc.createParagraph()
                // parseLine returns each block form as a single chunk, so the first chunk decides
                // the paragraph; inline-formatted lines and table rows fall through to the
                // left-aligned default.
                val blockStyle = chunks.first().style

                when (blockStyle) {
                    TextStyle.HEADING1 -> {
                        para.style = "Heading1"
                        para.alignment = ParagraphAlignment.LEFT
                    }
                    TextStyle.HEADING2 -> {
                        para.style = "Heading2"
                        para.alignment = ParagraphAlignment.LEFT
                    }
                    TextStyle.HEADING3 -> {
                        para.style = "Heading3"
                        para.alignment = ParagraphAlignment.LEFT
                    }
                    TextStyle.BULLET -> {
                        para.numID = bulletId
                    }
                    TextStyle.NUMBERED -> {
                        para.numID = numberedId
                    }
                    TextStyle.QUOTE -> {
                        para.alignment = ParagraphAlignment.LEFT
                        para.style = "Quote"
                    }
                    TextStyle.HR -> {
                        // The rule is written as literal dashes, and continue skips the chunk
                        // loop, so the empty HR chunk adds no second run.
                        para.createRun().setText("------------------------------")
                        continue
                    }
                    else -> {
                        para.alignment = ParagraphAlignment.LEFT
                    }
                }

                // Each chunk gets its own run, so formatting covers only that span; CODE, QUOTE,
                // list items, table cells and NORMAL text get no run formatting.
                for (chunk in chunks) {
                    val run = para.createRun()

                    when (chunk.style) {
                        TextStyle.BOLD -> run.isBold = true
                        TextStyle.ITALIC -> run.isItalic = true
                        TextStyle.UNDERLINE -> run.underline = UnderlinePatterns.SINGLE
                        TextStyle.STRIKETHROUGH -> run.isStrikeThrough = true

                        // Heading runs get explicit bold and point sizes on top of the paragraph
                        // style, so their look does not depend on how that style is defined.
                        TextStyle.HEADING1 -> {
                            run.isBold = true
                            run.fontSize = 22
                        }
                        TextStyle.HEADING2 -> {
                            run.isBold = true
                            run.fontSize = 18
                        }
                        TextStyle.HEADING3 -> {
                            run.isBold = true
                            run.fontSize = 16
                        }

                        TextStyle.LINK -> {
                            run.color = "0000FF"
                            run.underline = UnderlinePatterns.SINGLE
                        }

                        TextStyle.SUPERSCRIPT -> run.setSubscript(VerticalAlign.SUPERSCRIPT)
                        TextStyle.SUBSCRIPT -> run.setSubscript(VerticalAlign.SUBSCRIPT)

                        TextStyle.TABLE_HEADER -> run.isBold = true

                        else -> {}
                    }

                    val text = chunk.text
                    val extra = chunk.extra

                    // The run holds no hyperlink, so the target is appended in parentheses:
                    // "[notes](u)" is written as "notes (u)". A link with a blank target shows
                    // only its text.
                    if (chunk.style == TextStyle.LINK && !extra.isNullOrBlank()) {
                        run.setText("$text ($extra)")
                    } else if (chunk.style == TextStyle.IMAGE) {
                        // Images become a text placeholder: "![logo](a.png)" is written as
                        // "[Image: logo -> a.png]".
                        run.setText("[Image: $text${extra?.let { " -> $it" } ?: ""}]")
                    } else {
                        run.setText(text)
                    }
                }
            }

            // mkdirs creates the folder when it is absent; if that does not succeed, opening the
            // stream below throws and the function returns null.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply {
                if (!exists()) mkdirs()
            }

            val outFile = File(dir, "$fileName.docx")
            // use closes the stream even if writing throws; the document itself is closed only
            // after a successful write.
            FileOutputStream(outFile).use { doc.write(it) }
            doc.close()

            outFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** A table row with "---" in it, as the Markdown row under a table's header is. */
    private fun isTableSeparator(line: String): Boolean =
        line.trim().let { it.startsWith("|") && it.endsWith("|") && it.contains("---") }

    /**
     * Block forms (table row, heading, bullet, numbered item, quote, rule) are tested on the
     * trimmed line in that order and returned whole, without scanning for inline markers, so "#
     * **T**" gives a HEADING1 chunk whose text is "**T**". Any other line is split into NORMAL and
     * inline-styled chunks. A blank line gives an empty list, and next is consulted only for table
     * rows.
     */
    fun parseLine(line: String, next: String = ""): List<StyledText> {
        val result = mutableListOf<StyledText>()

        try {
            val trimmed = line.trim()

            // ── TABLE ──
            if (trimmed.startsWith("|") && trimmed.endsWith("|")) {
                // Empty cells are dropped along with the empty pieces outside the outer pipes, so
                // "| a |  | b |" yields just a and b.
                val cells = trimmed
                    .split("|")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }

                // A whole row becomes TABLE_HEADER only when the next line contains "---", as a
                // Markdown table separator row does. Every other row gives TABLE_CELL.
                cells.forEachIndexed { index, cell ->
                    result.add(
                        StyledText(
                            cell,
                            if (isTableSeparator(next)) TextStyle.TABLE_HEADER else TextStyle.TABLE_CELL
                        )
                    )

                    // NORMAL " | " chunks go between cells but not at the ends: "| Name | Age |"
                    // above "|---|---|" gives Name (TABLE_HEADER), " | ", Age (TABLE_HEADER).
                    if (index < cells.size - 1) {
                        result.add(StyledText(" | ", TextStyle.NORMAL))
                    }
                }

                return result
            }

            // ── HEADINGS ──
            if (trimmed.startsWith("### "))
                return listOf(StyledText(trimmed.removePrefix("### "), TextStyle.HEADING3))

            if (trimmed.startsWith("## "))
                return listOf(StyledText(trimmed.removePrefix("## "), TextStyle.HEADING2))

            if (trimmed.startsWith("# "))
                return listOf(StyledText(trimmed.removePrefix("# "), TextStyle.HEADING1))

            // ── LISTS ──
            if (trimmed.matches(Regex("^-\\s+.*")))
                return listOf(StyledText(trimmed.removePrefix("- "), TextStyle.BULLET))

            if (trimmed.matches(Regex("^\\d+\\.\\s+.*")))
                // The number and the whitespace after it are removed, so "12.  Item" becomes
                // NUMBERED "Item".
                return listOf(StyledText(trimmed.replaceFirst(Regex("^\\d+\\.\\s+"), ""), TextStyle.NUMBERED))

            // ── QUOTE ──
            if (trimmed.startsWith("> "))
                return listOf(StyledText(trimmed.removePrefix("> "), TextStyle.QUOTE))

            // ── HR ──
            if (trimmed == "---")
                // "---" cannot reach the bullet test, because that pattern needs whitespace right
                // after the dash; rows like "|---|" never get here from the exporters, which skip
                // them before parsing.
                return listOf(StyledText("", TextStyle.HR))

            // Order matters where markers overlap. BOLD precedes ITALIC so that "**b**" is not
            // read as an empty italic between the first two stars. STRIKETHROUGH precedes
            // SUBSCRIPT for "~~", and IMAGE precedes LINK so that "!" is not left behind as plain
            // text. SUPERSCRIPT and SUBSCRIPT need at least one character between their markers.
            val patterns = listOf(
                "\\*\\*(.*?)\\*\\*" to TextStyle.BOLD,
                "\\*(.*?)\\*" to TextStyle.ITALIC,
                "__(.*?)__" to TextStyle.UNDERLINE,
                "~~(.*?)~~" to TextStyle.STRIKETHROUGH,
                "`(.*?)`" to TextStyle.CODE,
                "\\^(.+?)\\^" to TextStyle.SUPERSCRIPT,
                "~(.+?)~" to TextStyle.SUBSCRIPT,
                "!\\[(.*?)]\\((.*?)\\)" to TextStyle.IMAGE,
                "\\[(.*?)]\\((.*?)\\)" to TextStyle.LINK
            )

            var remaining = trimmed

            // Each pass consumes text up to the end of one match. For "a **b** c", pass one emits
            // NORMAL "a " and BOLD "b" and leaves " c"; pass two finds no marker and emits NORMAL
            // " c". A line that ends in a match empties remaining, which ends the loop.
            while (remaining.isNotEmpty()) {
                // The first pattern in list order that matches anywhere wins
                var matched = false

                for ((regex, style) in patterns) {
                    val match = Regex(regex).find(remaining) ?: continue

                    // Text before the match becomes a NORMAL chunk; a match at position 0 adds
                    // none.
                    if (match.range.first > 0) {
                        result.add(
                            StyledText(
                                remaining.substring(0, match.range.first),
                                TextStyle.NORMAL
                            )
                        )
                    }

                    // LINK and IMAGE keep the parenthesised target as extra; every other style
                    // keeps only the first group.
                    when (style) {
                        TextStyle.LINK, TextStyle.IMAGE -> result.add(
                            StyledText(match.groupValues[1], style, match.groupValues[2])
                        )
                        else -> result.add(StyledText(match.groupValues[1], style))
                    }

                    // range.last is inclusive, hence the +1 to resume just after the closing
                    // marker.
                    remaining = remaining.substring(match.range.last + 1)
                    matched = true
                    break
                }

                if (!matched) {
                    result.add(StyledText(remaining, TextStyle.NORMAL))
                    return result
                }
            }

        } catch (e: Exception) {
            // The chunks gathered so far are still returned, so callers get a partial line instead
            // of an exception.
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
        }

        return result
    }

// ── PDF ───────────────────────────────────────────────────────────────────

    fun createPdf(context: Context, fileName: String, content: String): File? {
        // Text is laid out by hand on A4 pages of 595 by 842 points, with a 50-point margin and a
        // fixed 20-point line step whatever the font size. The document is created outside try so
        // that catch can close it.
        val pdf = PdfDocument()
        try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .apply { if (!exists()) mkdirs() }

            val outFile = File(dir, "$fileName.pdf")

            var pageNumber = 1

            // pageNumber is read and then incremented, so pages are numbered 1, 2, 3 in the order
            // they are started.
            fun startPage(): PdfDocument.Page {
                val info = PdfDocument.PageInfo.Builder(
                    595, // A4 width
                    842, // A4 height
                    pageNumber++
                ).create()
                return pdf.startPage(info)
            }

            var page = startPage()
            var canvas = page.canvas

            val paint = Paint().apply {
                textSize = 14f
                typeface = Typeface.DEFAULT
                isAntiAlias = true
            }

            val margin = 50f
            // y is the baseline of the next line to draw.
            var y = margin

            // A new page is started once y passes 792, which keeps the bottom margin free;
            // PdfDocument allows one open page at a time, so every break finishes the current page
            // first.
            val pageHeight = 842f - margin

            for (line in content.split("\n")) {
                if (isTableSeparator(line)) continue
                // No look-ahead is passed, so table rows come back as TABLE_CELL and are drawn in
                // the default style.
                val chunks = parseLine(line)

                if (chunks.isEmpty()) {
                    y += 20f
                    if (y > pageHeight) {
                        pdf.finishPage(page)
                        page = startPage()
                        canvas = page.canvas
                        y = margin
                    }
                    continue
                }

                // x carries across chunks, so the chunks of one line flow after each other and
                // wrap together.
                var x = margin

                for (chunk in chunks) {
                    // Style handling
                    when (chunk.style) {
                        // The shared Paint is reset for every chunk; styles without a branch, such
                        // as links, underline or code, are drawn as plain 14-point text, and links
                        // appear without their target.
                        TextStyle.BOLD -> {
                            paint.typeface = Typeface.DEFAULT_BOLD
                            paint.textSize = 14f
                        }
                        TextStyle.ITALIC -> {
                            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
                        }
                        TextStyle.HEADING1 -> {
                            paint.typeface = Typeface.DEFAULT_BOLD
                            paint.textSize = 22f
                        }
                        TextStyle.HEADING2 -> {
                            paint.typeface = Typeface.DEFAULT_BOLD
                            paint.textSize = 18f
                        }
                        TextStyle.HEADING3 -> {
                            paint.typeface = Typeface.DEFAULT_BOLD
                            paint.textSize = 16f
                        }
                        else -> {
                            paint.typeface = Typeface.DEFAULT
                            paint.textSize = 14f
                        }
                    }

                    // Splitting on single spaces keeps runs of spaces: "a  b" gives "a", "" and
                    // "b", and the empty word still advances x by one space width.
                    val words = chunk.text.split(" ")

                    for (word in words) {
                        // The measured trailing space serves as the gap before the next word.
                        val wordWidth = paint.measureText("$word ")

                        // The right edge is 545; a word that would cross it starts on the next
                        // line, and a word wider than the 495-point text area is still drawn there
                        // unsplit.
                        if (x + wordWidth > 595 - margin) {
                            y += 20f
                            if (y > pageHeight) {
                                pdf.finishPage(page)
                                page = startPage()
                                canvas = page.canvas
                                y = margin
                            }
                            x = margin
                        }

                        canvas?.drawText(word, x, y, paint)
                        x += wordWidth
                    }
                }

                // Every source line, wrapped or not, ends with one more line step.
                y += 20f
                if (y > pageHeight) {
                    pdf.finishPage(page)
                    page = startPage()
                    canvas = page.canvas
                    y = margin
                }
            }

            // A page is always open here, and it must be finished before writeTo.
            pdf.finishPage(page)

            FileOutputStream(outFile).use { pdf.writeTo(it) }
            pdf.close()

            return outFile

        } catch (e: Exception) {
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
            pdf.close()
        }

        return null
    }
    fun exportTxt(fileName: String, content: String): File? {
        // Each line is written as its chunk texts joined together, which drops every marker: "| a
        // | b |" becomes "a | b", "[notes](u)" becomes "notes", and a rule becomes an empty line.
        // newLine ends each line with the platform line separator.
        return try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply {
                if (!exists()) mkdirs()
            }
            val outFile = File(dir, "$fileName.txt")

            // The writer is closed in finally even when a write throws; the outer catch then
            // records the exception and returns null.
            val writer = outFile.bufferedWriter(Charsets.UTF_8)
            try {
                content.split("\n").forEach { line ->
                    if (isTableSeparator(line)) return@forEach
                    // Strip markdown syntax: ## Header → Header, **bold** → bold
                    val clean = parseLine(line).joinToString("") { it.text }
                    writer.write(clean)
                    writer.newLine()
                }
            } finally {
                writer.close()
            }
            outFile
        } catch (e: Exception) {
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
            null
        }
    }
}
