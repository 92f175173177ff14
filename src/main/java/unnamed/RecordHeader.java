package unnamed;

// The header field of ProtoRecord.
public final class RecordHeader extends GeneratedMessageLite {
}
