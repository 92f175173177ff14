package unnamed;

/** The insets copy builder of API 30 and above. */
public class InsetsImplApi30 extends InsetsImplApi29 {
    public InsetsImplApi30(InsetsCompat source) {
        super(source);
    }
}
