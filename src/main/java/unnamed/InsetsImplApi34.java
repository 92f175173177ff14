package unnamed;

/** The insets copy builder of API 34 and above. */
public class InsetsImplApi34 extends InsetsImplApi31 {
    public InsetsImplApi34(InsetsCompat source) {
        super(source);
    }
}
