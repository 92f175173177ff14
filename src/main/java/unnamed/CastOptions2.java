package unnamed;

// The cast options the app started with: the receiver application to cast to.
public final class CastOptions2 {
    public final String receiverApplicationId;

    public CastOptions2(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }
}
