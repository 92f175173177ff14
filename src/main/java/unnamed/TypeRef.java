package unnamed;

/** A seek point: a time in microseconds and the byte position to read from to reach it. */
public final class TypeRef {
    public final long timeUs;
    public final long position;

    public TypeRef(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypeRef other = (TypeRef) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        return ((int) timeUs) * 31 + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
