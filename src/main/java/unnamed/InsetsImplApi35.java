package unnamed;

/** The insets copy builder of API 35 and above. */
public class InsetsImplApi35 extends InsetsImplApi34 {
    public InsetsImplApi35(InsetsCompat source) {
        super(source);
    }
}
