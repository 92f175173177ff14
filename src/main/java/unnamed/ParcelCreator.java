/*
 * Rebuilds parcelables from the block format: a block header gives the total size, then each field
 * carries its own id and size. Every branch reads the ids it knows and jumps to each field's end,
 * so unknown fields cost nothing. It then seeks to the block end. The kind fixed in the
 * constructor chooses both the class built here and the array type newArray returns, and an
 * unknown kind throws in both.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators; the kind picks the class: 6 LiveSeekableRange, 16 IntentParcelable, 27 StateParcelable, 29 DimensionsParcelable. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Size of the field whose header was just read. */
    private static int fieldSize(Parcel parcel, int header) {
        // All-ones high bits mean the size is held in the next int, as ParcelWriter writes for
        // blocks and for sizes of 0xFFFF and up. Otherwise the size is the high 16 bits, masked
        // because the shift keeps the sign. Example: header 0x00080003 is id 3 with size 8.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads a block ParcelWriter wrote: its int fields 2 to 4 (booleans as 0/1); other fields are skipped. */
    private static int[] readIntFields(Parcel parcel) {
        // The position is read after fieldSize has consumed the header and any extended size int,
        // so end is the byte just past the block.
        int end = fieldSize(parcel, parcel.readInt()) + parcel.dataPosition();
        // Length 5 lets ids 2 to 4 index directly; slots 0 and 1 are never written, and absent
        // fields stay 0.
        int[] fields = new int[5];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = fieldSize(parcel, header);
            int start = parcel.dataPosition();
            int id = header & 0xFFFF;
            if (id >= 2 && id <= 4) {
                fields[id] = parcel.readInt();
            }
            // Seeking to the field's recorded end, rather than trusting what was read, skips
            // unknown ids and fields longer than an int.
            parcel.setDataPosition(start + size);
        }
        // Lands exactly on the block end even if the last field overran it.
        parcel.setDataPosition(end);
        return fields;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6: {
                int end = fieldSize(parcel, parcel.readInt()) + parcel.dataPosition();
                // Fields missing from the parcel keep these zero and false defaults.
                long start = 0L, endPosition = 0L;
                boolean seekable = false, dynamic = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int at = parcel.dataPosition();
                    switch (header & 0xFFFF) {
                        case 2:
                            start = parcel.readLong();
                            break;
                        case 3:
                            endPosition = parcel.readLong();
                            break;
                        case 4:
                            seekable = parcel.readInt() != 0;
                            break;
                        case 5:
                            dynamic = parcel.readInt() != 0;
                            break;
                    }
                    parcel.setDataPosition(at + size);
                }
                parcel.setDataPosition(end);
                return new LiveSeekableRange(start, endPosition, seekable, dynamic);
            }
            case 16: {
                int end = fieldSize(parcel, parcel.readInt()) + parcel.dataPosition();
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int at = parcel.dataPosition();
                    if ((header & 0xFFFF) == 1) {
                        // Intent.CREATOR reads from the field's start, and the seek below realigns
                        // to the field end whatever it consumed.
                        intent = Intent.CREATOR.createFromParcel(parcel);
                    }
                    parcel.setDataPosition(at + size);
                }
                parcel.setDataPosition(end);
                return new IntentParcelable(intent);
            }
            case 29: {
                // Reads the block ParcelWriter wrote; unknown fields are skipped.
                int end = fieldSize(parcel, parcel.readInt()) + parcel.dataPosition();
                int width = 0, height = 0, depth = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int start = parcel.dataPosition();
                    switch (header & 0xFFFF) {
                        case 2:
                            width = parcel.readInt();
                            break;
                        case 3:
                            height = parcel.readInt();
                            break;
                        case 4:
                            depth = parcel.readInt();
                            break;
                    }
                    parcel.setDataPosition(start + size);
                }
                parcel.setDataPosition(end);
                return new DimensionsParcelable(width, height, depth);
            }
            case 27: {
                int[] fields = readIntFields(parcel);
                // Field 4 comes first, then fields 2 and 3 as booleans. Example: fields
                // {0,0,1,0,7} give StateParcelable(7, true, false).
                return new StateParcelable(fields[4], fields[2] != 0, fields[3] != 0);
            }
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new LiveSeekableRange[size];
            case 16:
                return new IntentParcelable[size];
            case 29:
                return new DimensionsParcelable[size];
            case 27:
                return new StateParcelable[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }
}
