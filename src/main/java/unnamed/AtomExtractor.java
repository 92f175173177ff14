package unnamed;

/**
 * Stand-in for the MP4 reader of a motion photo's video. The player engine decodes nothing, so it
 * makes no tracks: it checks the file type box, walks the boxes to the end of the input and then
 * ends the tracks with an unseekable map.
 */
public final class AtomExtractor {
    public final SubtitleDecoderFactory subtitleFactory;
    public final int flags;
    public final ByteReader header = new ByteReader(16);
    public ExtractorSink output;

    public AtomExtractor(SubtitleDecoderFactory subtitleFactory, int flags) {
        this.subtitleFactory = subtitleFactory;
        this.flags = flags;
    }

    public boolean canRead(StreamInput input) {
        return NetworkUtil.checkSniff(input, false);
    }

    public void push(ExtractorSink output) {
        this.output = output;
    }

    // Asks to continue after each box (1, with its end in position); -1 at the end of the input.
    public int readAtom(StreamInput input, SeekPosition position) {
        if (!input.tryReadFully(header.data, 0, 8, true)) {
            output.endTracks();
            output.seekMap(new NoSeekMap(VideoPlayer.TIME_UNSET));
            return -1;
        }
        header.setPosition(0);
        long size = header.readUnsignedInt();
        int headerLength = 8;
        if (size == 1) {
            input.readFully(header.data, 8, 8);
            header.setPosition(8);
            size = header.readLong();
            headerLength = 16;
        } else if (size == 0 && input.getLength() != -1) {
            // A box of size 0 runs to the end of the input.
            size = input.getLength() - input.getPosition() + headerLength;
        }
        if (size < headerLength) {
            output.endTracks();
            output.seekMap(new NoSeekMap(VideoPlayer.TIME_UNSET));
            return -1;
        }
        position.position = input.getPosition() + size - headerLength;
        return 1;
    }

    public void seek(long position, long timeUs) {
    }
}
