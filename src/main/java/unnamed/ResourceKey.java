/*
 * Value key pairing a ResourceIdentifier with a flag; two keys are equal only when both parts
 * match, and the hash agrees with that.
 */
package unnamed;

public final class ResourceKey {
    public final boolean enabled;
    public final ResourceIdentifier key;

    public ResourceKey(ResourceIdentifier identifier, boolean z) {
        this.key = identifier;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResourceKey) {
            ResourceKey resourceKey = (ResourceKey) obj;
            if (resourceKey.key.equals(this.key) && resourceKey.enabled == this.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the identifier's hash with the prime 1000003, then XORs in the flag's hash, which
        // is 1231 for true and 1237 for false.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
