/*
 * Accepts an object and, whatever tag it was built with, only casts it to Tagged and calls
 * getClass on it, so each call either returns with no effect or throws.
 */
package unnamed;

public final class TaggedConsumer implements ObjectConsumer {
    /**
     * Selects a switch branch in accept, but no branch behaves differently from any other.
     */
    public final int tag;

    public TaggedConsumer(int tag) {
        this.tag = tag;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch only checks that the argument is a non-null Tagged.
        Tagged tagged = (Tagged) obj;
        // A non-Tagged argument throws ClassCastException at the cast above; a null passes the
        // cast and then throws NullPointerException at getClass in whichever branch runs.
        switch (this.tag) {
            case 0:
                tagged.getClass();
                return;
            case 1:
                tagged.getClass();
                return;
            case 2:
                tagged.getClass();
                return;
            case 3:
                tagged.getClass();
                return;
            case 4:
                tagged.getClass();
                return;
            case 5:
                tagged.getClass();
                return;
            case 6:
                tagged.getClass();
                return;
            case 7:
                tagged.getClass();
                return;
            case 8:
                tagged.getClass();
                return;
            case 9:
                tagged.getClass();
                return;
            case 10:
                tagged.getClass();
                return;
            case 11:
                tagged.getClass();
                return;
            case 12:
                tagged.getClass();
                return;
            case 13:
                tagged.getClass();
                return;
            case 14:
                tagged.getClass();
                return;
            case 15:
                tagged.getClass();
                return;
            case 16:
                tagged.getClass();
                return;
            case 17:
                tagged.getClass();
                return;
            case 18:
                tagged.getClass();
                return;
            case 19:
                tagged.getClass();
                return;
            case 20:
                tagged.getClass();
                return;
            case 21:
                tagged.getClass();
                return;
            case 22:
                tagged.getClass();
                return;
            case 23:
                tagged.getClass();
                return;
            case 24:
                tagged.getClass();
                return;
            case 25:
                tagged.getClass();
                return;
            case 26:
                tagged.getClass();
                return;
            case 27:
                tagged.getClass();
                return;
            case 28:
                tagged.getClass();
                return;
            default:
                // Tags outside 0 to 28, negative ones included, land here and behave the same as
                // the listed cases.
                tagged.getClass();
                return;
        }
    }
}
