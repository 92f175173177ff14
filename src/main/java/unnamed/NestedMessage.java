package unnamed;

// A message field of LegacyMessage and ProtoRecord2.
public final class NestedMessage extends GeneratedMessageLite {
}
