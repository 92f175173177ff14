/*
 * A value object wrapping a nullable product id, with equality, hashing and text form all derived
 * from that id alone.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof ProductData) {
            Integer otherId = ((ProductData) other).productId;
            if (this.productId == null) {
                return otherId == null;
            }
            return this.productId.equals(otherId);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the id's hash with the constant 1000003, so a null id hashes to 1000003 ^ 0 =
        // 1000003 and equal ids give equal hashes.
        return 1000003 ^ (productId == null ? 0: productId.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
