package unnamed;

/** The insets copy builder of API 31 and above. */
public class InsetsImplApi31 extends InsetsImplApi30 {
    public InsetsImplApi31(InsetsCompat source) {
        super(source);
    }
}
