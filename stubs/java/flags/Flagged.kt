// Stand-in for the measurement SDK's flag interface that consent/form/MathFunction implements and
// app/session/holder/SessionHolder declares: a flag value, none by default.
package flags

interface Flagged {
    val flag: Any?
        get() = null
}
