/*
 * Holds the outcome of a lookup: either a config object or a non-OK error status, with the other
 * field set to null. Equality, hashing and text form are all built from those two fields.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class ResultHolder
{
    public final Object config;
    public final Status2 error;
    
    public ResultHolder(final Status2 status2) {
        this.config = null;
        Checks.checkNotNull(status2, "status");
        this.error = status2;
        // The check is passed !isOk(), so a status whose isOk() is true is rejected here and
        // formatted into the message.
        Checks.checkArgument(status2, "cannot use OK status: %s", !status2.isOk());
    }
    
    public ResultHolder(final Object config) {
        // A null config is accepted, which leaves both fields null.
        this.config = config;
        this.error = null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // The classes must match exactly, so no other class ever equals a ResultHolder.
            if (ResultHolder.class == o.getClass()) {
                final ResultHolder resultHolder = (ResultHolder)o;
                if (Logger3.equal(this.error, resultHolder.error) && Logger3.equal(this.config, resultHolder.config)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal holders get equal hashes.
        return Arrays.hashCode(new Object[] { this.error, this.config });
    }
    
    @Override
    public final String toString() {
        final Object config = this.config;
        // A non-null config is printed, otherwise the error.
        if (config != null) {
            final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
            builder.add("config", config);
            return builder.toString();
        }
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add("error", this.error);
        return builder.toString();
    }
}
