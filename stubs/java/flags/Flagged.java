// Stand-in for a marker interface that app/session/holder/SessionHolder and consent/form/MathFunction declare.
package flags;

public interface Flagged {
}
