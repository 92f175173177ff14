/*
 * A lite protobuf message with a bit field, one sub-message and two repeated fields, whose default
 * instance is registered with the base class at class load. dynamicMethod dispatches on a 1-based
 * code: 1 gives byte 1, 3 the field layout, 4 a new message, 5 a wrapper and 6 the default.
 */
package unnamed;

public final class ProtoMessageLite extends LiteMessage {
	private static final ProtoMessageLite DEFAULT_INSTANCE;
	private int bitField;
	private SubMessage fieldList;
	private ProtoList listA = ProtoLists.EMPTY;
	private ProtoList listB;

	static {
		ProtoMessageLite protoMessageLite = new ProtoMessageLite();
		DEFAULT_INSTANCE = protoMessageLite;
		LiteMessage.registerDefault(ProtoMessageLite.class, protoMessageLite);
	}

	public ProtoMessageLite() {
		ProtoList empty = ProtoLists.EMPTY;
		this.listB = empty;
	}

	@Override
	public final Object dynamicMethod(int i, LiteMessage message) {
		int i2 = i - 1;
		if (i2 != 0) {
			if (i2 != 2) {
				if (i2 != 3) {
					if (i2 != 4) {
						if (i2 == 5) {
							return DEFAULT_INSTANCE;
						}
						// Code 2 and any code outside 1 to 6 end here, and throwing null raises a
						// NullPointerException.
						throw null;
					}
					return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
				}
				return new ProtoMessageLite();
			}
			return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, "", DetailMessage.class, ""});
		}
		return (byte) 1;
	}
}
