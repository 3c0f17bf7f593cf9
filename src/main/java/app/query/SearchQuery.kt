package app.query

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Holds a query string as is; attach never binds any argument.
 */
class SearchQuery(val query: String) : SupportSQLiteQuery {
    override val sql: String get() = query

    override val argCount: Int get() = 0

    override fun bindTo(statement: SupportSQLiteProgram) {
        // Nothing to bind: the query carries no arguments.
    }

    companion object {
    }
}
