/*
 * Immutable value holding a resolved address list, attributes and a service config. Equality,
 * hashing and the debug string are all built from those same three fields.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ResolutionResult {
    public final List addresses;
    public final Attributes attributes;
    public final ResultHolder serviceConfig;

    public ResolutionResult(List list, Attributes attrs, ResultHolder resultHolder) {
        // The caller's list is copied before wrapping, so later changes to the argument do not
        // show through; a null list throws from the ArrayList constructor.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        // Attributes must be non-null, while serviceConfig is stored without any check.
        Preconditions.checkNotNull(attrs, "attributes");
        this.attributes = attrs;
        this.serviceConfig = resultHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolutionResult)) {
            return false;
        }
        ResolutionResult resolutionResult = (ResolutionResult) obj;
        return Logger3.equal(this.addresses, resolutionResult.addresses) && Logger3.equal(this.attributes, resolutionResult.attributes) && Logger3.equal(this.serviceConfig, resolutionResult.serviceConfig);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal results hash alike;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("addresses", this.addresses);
        helper.add("attributes", this.attributes);
        helper.add("serviceConfig", this.serviceConfig);
        return helper.toString();
    }
}
