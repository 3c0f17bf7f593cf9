package academic.storage

/** The export formats of the Output screen's download dialog. */
enum class DocumentFormat { PDF, DOCX, TXT }
