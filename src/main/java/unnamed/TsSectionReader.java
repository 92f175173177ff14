/*
 * Reads payload units from an MPEG transport stream in one of two modes that the constructor
 * fixes. The list constructor selects mode 0. It checks a two-byte section prefix, then copies
 * each packet's remaining bytes to every subtitle output, one per descriptor. The no-argument
 * constructor selects mode 1. It buffers the 10-byte ID3 header, reads the tag size, and writes
 * exactly the tag's bytes to a single output. createTracks must run before data arrives, because
 * it fills outputs. A seek call with flag bit 4 starts a sample, consumeData appends to it, and
 * packetEnded emits its metadata; resetState drops any sample in progress.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// Reads DVB subtitle sections (state 0) or ID3 tags (state 1).
public final class TsSectionReader implements PayloadReader {
    /**
     * 0 from the list constructor, 1 from the no-argument one; every method switches on it.
     */
    public final int state;
    /**
     * A list of TrackInfo in mode 0; a 10-byte ByteReader that buffers the tag header in mode 1.
     */
    public final Object descriptors;
    public boolean sawPacketStart;
    /**
     * Counts bytes written to the current sample in mode 0 and tag bytes consumed so far, header
     * included, in mode 1.
     */
    public int headerBytesLeft;
    /**
     * In mode 0, how many of the two prefix bytes are still to check (2, 1, then 0); in mode 1,
     * the total tag size, 0 until the header is read.
     */
    public int packetBytesLeft;
    /**
     * -9223372036854775807 (Long.MIN_VALUE + 1) marks the time as unset; packetEnded checks it was
     * set before emitting.
     */
    public long pts;
    /**
     * A SampleSink array in mode 0; a single SampleSink in mode 1, null until createTracks runs.
     */
    public Object outputs;

    public TsSectionReader(List data) {
        this.state = 0;
        this.descriptors = data;
        // One sink slot per descriptor, filled in the same order by createTracks.
        this.outputs = new SampleSink[data.size()];
        this.pts = -9223372036854775807L;
    }

    @Override
    public final void createTracks(TrackOutputs output, DataReader2 idGenerator) {
        switch (this.state) {
            case 0: {
                int i;
                SampleSink[] outputs = (SampleSink[]) this.outputs;
                // Each descriptor gets its own track with a fresh id, carrying that descriptor's
                // initialization data and language.
                for (i = 0; i < outputs.length; i++) {
                    TrackInfo trackInfo = (TrackInfo) ((List) this.descriptors).get(i);
                    idGenerator.generateNewId();
                    idGenerator.checkInitialized();
                    SampleSink output2 = output.track(idGenerator.trackId, 3);
                    FormatBuilder builder = new FormatBuilder();
                    idGenerator.checkInitialized();
                    builder.id = (String) idGenerator.formatId;
                    builder.containerMimeType = MimeTypes.lookup("video/mp2t");
                    builder.sampleMimeType = MimeTypes.lookup("application/dvbsubs");
                    builder.initializationData = Collections.singletonList(trackInfo.initializationData);
                    builder.language = trackInfo.language;
                    ListUtil.applyFormat(builder, output2);
                    outputs[i] = output2;
                }
                return;
            }
            default: {
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                SampleSink track = output.track(idGenerator.trackId, 5);
                this.outputs = track;
                FormatBuilder format = new FormatBuilder();
                idGenerator.checkInitialized();
                format.id = (String) idGenerator.formatId;
                format.containerMimeType = MimeTypes.lookup("video/mp2t");
                format.sampleMimeType = MimeTypes.lookup("application/id3");
                ListUtil.applyFormat(format, track);
                return;
            }
        }
    }

    @Override
    public final void seek(int flag, long timeUs) {
        switch (this.state) {
            case 0: {
                // Only calls with bit 4 set begin a sample; other flags leave any current state
                // untouched.
                if ((flag & 4) != 0) {
                    this.sawPacketStart = true;
                    this.pts = timeUs;
                    this.headerBytesLeft = 0;
                    // Expects the two prefix bytes before any payload is copied.
                    this.packetBytesLeft = 2;
                }
                return;
            }
            default: {
                if ((flag & 4) != 0) {
                    this.sawPacketStart = true;
                    this.pts = timeUs;
                    // Tag size is unknown until the header has been read, so writing stays at zero
                    // bytes until then.
                    this.packetBytesLeft = 0;
                    this.headerBytesLeft = 0;
                }
                return;
            }
        }
    }

    @Override
    public final void resetState() {
        switch (this.state) {
            case 0: {
                this.sawPacketStart = false;
                this.pts = -9223372036854775807L;
                return;
            }
            default: {
                this.sawPacketStart = false;
                this.pts = -9223372036854775807L;
                return;
            }
        }
    }

    @Override
    public final void packetEnded(boolean endOfInput) {
        switch (this.state) {
            case 0: {
                if (this.sawPacketStart) {
                    // A started sample must have a time; the sample is emitted to every sink with
                    // size equal to the bytes appended, flag 1 and offset 0.
                    Checks.checkState(this.pts != -9223372036854775807L);
                    SampleSink[] sinks = (SampleSink[]) this.outputs;
                    for (SampleSink outputSink : sinks) {
                        outputSink.outputSampleMetadata(this.pts, 1, this.headerBytesLeft, 0, null);
                    }
                    this.sawPacketStart = false;
                }
                return;
            }
            default: {
                ((SampleSink) this.outputs).getClass();
                if (this.sawPacketStart) {
                    int sampleSize = this.packetBytesLeft;
                    // Emits only once the tag size is known and every byte of the tag has been
                    // written; otherwise the sample stays open for the next packet. For example, a
                    // declared size of 128 gives 138, emitted when 138 bytes have been appended.
                    if (sampleSize != 0 && this.headerBytesLeft == sampleSize) {
                        Checks.checkState(this.pts != -9223372036854775807L);
                        ((SampleSink) this.outputs).outputSampleMetadata(this.pts, 1, this.packetBytesLeft, 0, null);
                        this.sawPacketStart = false;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void consumeData(ByteReader data) {
        switch (this.state) {
            case 0: {
                if (this.sawPacketStart) {
                    // The section must start with the bytes 0x20 and 0x00.
                    if (this.packetBytesLeft == 2) {
                        boolean keepReading;
                        // With no bytes left, packetBytesLeft is unchanged, so the next call
                        // resumes checking at the same prefix byte.
                        if (data.bytesLeft() == 0) {
                            keepReading = false;
                        } else {
                            // A mismatching byte abandons the sample, so no payload is copied and
                            // packetEnded emits nothing for it.
                            if (data.readUnsignedByte() != 32) {
                                this.sawPacketStart = false;
                            }
                            this.packetBytesLeft--;
                            keepReading = this.sawPacketStart;
                        }
                        if (!keepReading) {
                            return;
                        }
                    }
                    if (this.packetBytesLeft == 1) {
                        boolean keepReading;
                        if (data.bytesLeft() == 0) {
                            keepReading = false;
                        } else {
                            if (data.readUnsignedByte() != 0) {
                                this.sawPacketStart = false;
                            }
                            this.packetBytesLeft--;
                            keepReading = this.sawPacketStart;
                        }
                        if (!keepReading) {
                            return;
                        }
                    }
                    // Each sink reads from the same start position, so the rewind gives all of
                    // them identical bytes; with 50 bytes and 3 sinks each gets 50 and the count
                    // grows by 50 once.
                    int position = data.position;
                    int bytesAvailable = data.bytesLeft();
                    SampleSink[] sinks = (SampleSink[]) this.outputs;
                    for (SampleSink sink : sinks) {
                        data.setPosition(position);
                        sink.appendSampleData(bytesAvailable, data);
                    }
                    this.headerBytesLeft += bytesAvailable;
                }
                return;
            }
            default: {
                ByteReader header = (ByteReader) this.descriptors;
                ((SampleSink) this.outputs).getClass();
                if (this.sawPacketStart) {
                    int bytesAvailable = data.bytesLeft();
                    int bytesRead = this.headerBytesLeft;
                    if (bytesRead < 10) {
                        int headerBytesAvailable = Math.min(bytesAvailable, 10 - bytesRead);
                        // The copy does not advance data, so the same header bytes are also
                        // written to the sink below.
                        System.arraycopy(data.data, data.position, header.data, this.headerBytesLeft, headerBytesAvailable);
                        if (this.headerBytesLeft + headerBytesAvailable == 10) {
                            header.setPosition(0);
                            // The tag header must start with "ID3".
                            if (73 != header.readUnsignedByte() || 68 != header.readUnsignedByte() || 51 != header.readUnsignedByte()) {
                                Logger3.warn("Id3Reader", "Discarding invalid ID3 tag");
                                this.sawPacketStart = false;
                                return;
                            }
                            // Skips the two version bytes and the flags byte, leaving the
                            // four-byte size.
                            header.skipBytes(3);
                            // The size is synchsafe (7 bits per byte), so the bytes 00 00 01 00
                            // give 128, and the 10 header bytes are added to it.
                            this.packetBytesLeft = header.readSynchSafeInt() + 10;
                        }
                    }
                    // Caps the write at the tag's end, so bytes after the tag in the same packet
                    // are not written.
                    int bytesToWrite = Math.min(bytesAvailable, this.packetBytesLeft - this.headerBytesLeft);
                    ((SampleSink) this.outputs).appendSampleData(bytesToWrite, data);
                    this.headerBytesLeft += bytesToWrite;
                }
                return;
            }
        }
    }

    public TsSectionReader() {
        this.state = 1;
        // Holds the 10-byte header while it arrives; outputs stays null until createTracks.
        this.descriptors = new ByteReader(10);
        this.pts = -9223372036854775807L;
    }
}
