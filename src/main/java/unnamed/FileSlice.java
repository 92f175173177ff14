/*
 * Holds one byte range of a file being downloaded, plus a mutable count of bytes fetched so far.
 * Two slices are equal only when all five fields match, including that count. The constructor's
 * fileId argument is stored as position.
 */
package unnamed;

/** A chunk of the file to download. */
public final class FileSlice {
  public final int id;
  public final int position;
  public final long startBytes;
  public final long endBytes;
  /**
   * Only mutable field: the number of bytes fetched, counted from startBytes.
   */
  public long downloaded;

  public FileSlice(int id, int fileId, long startBytes, long endBytes, long downloaded) {
    this.id = id;
    this.position = fileId;
    this.startBytes = startBytes;
    this.endBytes = endBytes;
    this.downloaded = downloaded;
  }

  /**
   * True only on exact equality, so endBytes acts as an exclusive end. For example, with start
   * 100, end 300 and 200 downloaded it returns true, while 199 or 201 return false.
   */
  public final boolean isComplete() {
    return startBytes + downloaded == endBytes;
  }

  public final long getStartBytes() {
    return startBytes;
  }

  public final int getPosition() {
    return position;
  }

  public final int getId() {
    return id;
  }

  public final long getEndBytes() {
    return endBytes;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FileSlice)) {
      return false;
    }
    FileSlice other = (FileSlice) o;
    if (this.id != other.id) {
      return false;
    }
    if (this.position != other.position) {
      return false;
    }
    if (this.startBytes != other.startBytes) {
      return false;
    }
    return this.endBytes == other.endBytes && this.downloaded == other.downloaded;
  }

  /**
   * Uses the usual 31-multiplier chain, folding each long into an int by XORing its high and low
   * halves. Because downloaded is included, the hash changes whenever that field is updated.
   */
  @Override
  public final int hashCode() {
    int result = ((this.id * 31 + this.position) * 31 + (int) (this.startBytes ^ (this.startBytes >>> 32))) * 31;
    long j = this.endBytes;
    int result2 = ((result + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (this.downloaded ^ (this.downloaded >>> 32)));
    return result2;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("FileSlice(id=");
    sb.append(this.id);
    sb.append(", position=");
    sb.append(this.position);
    sb.append(", startBytes=");
    sb.append(this.startBytes);
    sb.append(", endBytes=");
    sb.append(this.endBytes);
    sb.append(", downloaded=");
    sb.append(this.downloaded);
    sb.append(")");
    return sb.toString();
  }
}
