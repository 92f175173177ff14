package unnamed;

/** The insets copy builder of API 36 and above. */
public class InsetsImplApi36 extends InsetsImplApi35 {
    public InsetsImplApi36(InsetsCompat source) {
        super(source);
    }
}
