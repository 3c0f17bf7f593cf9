package app.query

/**
 * Holds a query string as is; attach never binds any argument.
 */
class SearchQuery(override val query: String) : QueryBindable {
    override fun attach(statement: QueryStatement) {
        // Nothing to bind: the query carries no arguments.
    }

    companion object {
    }
}
