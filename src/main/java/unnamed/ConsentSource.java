package unnamed;

/**
 * Where a consent setting came from; code is its digit in the encoded consent string.
 */
public enum ConsentSource {
    UNSET('0'), MANIFEST('1'), INITIALIZATION('2'), API('3'), TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
