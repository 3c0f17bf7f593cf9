package academic.storage

/** The Markdown style of a piece of a line, as DocumentExporter.parseLine reads it. */
enum class TextStyle {
    NORMAL, BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, CODE, SUPERSCRIPT, SUBSCRIPT, LINK, IMAGE,
    HEADING1, HEADING2, HEADING3, BULLET, NUMBERED, QUOTE, HR, TABLE_HEADER, TABLE_CELL
}
