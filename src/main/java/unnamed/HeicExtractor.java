/*
 * Extracts an image track by walking top-level boxes until one of the matched type is found, then
 * hands the rest of parsing to a nested atom reader. read is a state machine: state 0 reads a box
 * header, 1 skips the box body, 2 checks whether the nested reader can parse from the found box, 3
 * forwards reads to that reader with positions shifted, and 4 reports the end. seek to position 0
 * resets to state 0, while other positions reach the nested reader only in state 3.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class HeicExtractor implements ContainerExtractor {
    public final ByteReader atomHeader;
    /**
     * Holds the byte position just past the found box's header, or -1 before a box is found, and
     * shifts positions between the outer input and the nested reader.
     */
    public long lastVideoSampleOffsetBytes;
    public int state;
    /**
     * Holds the header bytes already read for the current box: 0, 8, or 16 when an extended size
     * was read.
     */
    public int atomHeaderLength;
    public long fileBoxSize;
    public int fileBoxType;
    public AtomExtractor atomReader;
    public OffsetAdapter positionedInput;
    public StreamInput lastExtractorInput;
    public ExtractorSink extractorOutput;

    public HeicExtractor() {
        // 16 bytes hold the 8-byte header plus an optional 8-byte extended size.
        atomHeader = new ByteReader(16);
        lastVideoSampleOffsetBytes = -1L;
        state = 0;
    }

    @Override
    public final void init(final ExtractorSink output) {
        extractorOutput = output;
    }

    @Override
    public final List getSniffFailureDetails() {
        return AudioTracker.NO_FORMATS;
    }

    @Override
    public final boolean sniff(StreamInput input) {
        return NetworkUtil.checkSniff((DefaultStreamInput) input, true);
    }

    @Override
    public final int read(final StreamInput input, final SeekPosition output) throws MediaParseException {
        while (true) {
            switch (state) {
                default: {
                    throw new IllegalStateException();
                }

                case 3: {
                    // The offset wrapper is rebuilt when the caller passes a different input
                    // object, so positions stay relative to the found box.
                    if (positionedInput == null || input != lastExtractorInput) {
                        lastExtractorInput = input;
                        positionedInput = new OffsetAdapter(input, lastVideoSampleOffsetBytes);
                    }
                    final AtomExtractor sniffer = atomReader;
                    final int readAtomResult = sniffer.readAtom(positionedInput, output);
                    // On result 1 the output position is shifted by the box offset, so a
                    // box-relative position of 100 becomes 140 when the box data starts at byte
                    // 40.
                    if (readAtomResult == 1) {
                        output.position += lastVideoSampleOffsetBytes;
                        return readAtomResult;
                    }
                    return readAtomResult;
                }

                case 4: {
                    return -1;
                }

                case 2: {
                    if (atomReader == null) {
                        atomReader = new AtomExtractor(ReaderFactory.DEFAULT_READER, 8);
                    }
                    positionedInput = new OffsetAdapter(input, lastVideoSampleOffsetBytes);
                    // If the nested reader cannot read from the box, tracks end with no seek map
                    // and later reads return -1 from state 4.
                    if (atomReader.canRead(positionedInput)) {
                        atomReader.push(new OffsetAdapter(lastVideoSampleOffsetBytes, Objects.requireNonNull(extractorOutput), 7));
                        state = 3;
                        break;
                    }
                    extractorOutput.endTracks();
                    extractorOutput.seekMap(new NoSeekMap(-9223372036854775807L));
                    state = 4;
                    break;
                }

                case 1: {
                    // Skips the rest of the body; for example, a box of size 24 with an 8-byte
                    // header skips 16 bytes before the next header is read.
                    input.advanceBuffer((int) (fileBoxSize - atomHeaderLength));
                    atomHeaderLength = 0;
                    state = 0;
                    break;
                }

                case 0: {
                    if (atomHeaderLength == 0) {
                        // Running out of input at a box boundary ends tracks and returns -1 at
                        // once, without first looping through state 4.
                        if (!input.tryReadFully(atomHeader.data, 0, 8, true)) {
                            extractorOutput.endTracks();
                            extractorOutput.seekMap(new NoSeekMap(-9223372036854775807L));
                            state = 4;
                            return -1;
                        }
                        atomHeaderLength = 8;
                        atomHeader.setPosition(0);
                        fileBoxSize = atomHeader.readUnsignedInt();
                        fileBoxType = atomHeader.readInt();
                    }
                    // A 32-bit size of 1 means a 64-bit size follows the type field, and it is
                    // read into bytes 8 to 15 of the header buffer.
                    if (fileBoxSize == 1L) {
                        input.readFully(atomHeader.data, 8, 8);
                        atomHeaderLength += 8;
                        fileBoxSize = atomHeader.readLong();
                    }
                    // box type 'mpvd'
                    if (fileBoxType != 1836086884) {
                        state = 1;
                        break;
                    }
                    // The input position here is right after the header, so subtracting the header
                    // length gives the box start stored in the metadata entry.
                    lastVideoSampleOffsetBytes = input.getPosition();
                    final SeekMap resultSeekMap = new SeekMap(0L, lastVideoSampleOffsetBytes - atomHeaderLength, -9223372036854775807L, lastVideoSampleOffsetBytes, fileBoxSize - atomHeaderLength);
                    final SampleSink imageOutput = extractorOutput.track(1024, 4);
                    final FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypes.lookup("image/heic");
                    formatBuilder.drmInitData = new MetadataList(new MetadataEntry[]{resultSeekMap});
                    ListUtil.applyFormat(formatBuilder, imageOutput);
                    state = 2;
                    break;
                }
            }
        }
    }

    @Override
    public final ContainerExtractor getUnwrappedExtractor() {
        return this;
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        if (position == 0L) {
            lastVideoSampleOffsetBytes = -1L;
            state = 0;
            atomHeaderLength = 0;
            if (atomReader != null) {
                atomReader = null;
            }
        } else if (state == 3) {
            final AtomExtractor reader = atomReader;
            reader.seek(position, timeUs);
        }
    }

    @Override
    public final void release() {
        // Release only drops the nested reader reference and leaves the state unchanged.
        final AtomExtractor reader = atomReader;
        if (reader != null) {
            atomReader = null;
        }
    }
}
