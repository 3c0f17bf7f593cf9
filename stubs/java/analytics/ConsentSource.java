// Stand-in for the measurement SDK's consent sources, each with the one-character code that
// app/session/holder/SessionHolder writes and parses.
package analytics;

public enum ConsentSource {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
