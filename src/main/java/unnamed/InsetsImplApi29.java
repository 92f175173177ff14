package unnamed;

/** The insets copy builder of API 29 and above. */
public class InsetsImplApi29 extends InsetsImplBase {
    public InsetsImplApi29(InsetsCompat source) {
        super(source);
    }
}
