/*
 * A lite protobuf record with an int, a long, three repeated fields and a bit field; its default
 * instance is registered with the base class at class load. dynamicMethod maps code 1 to byte 1, 3
 * to the field layout, 4 to a new record, 5 to a builder and 6 to the default instance.
 */
package unnamed;

public final class ProtoRecordLite extends LiteMessage {
	private static final ProtoRecordLite DEFAULT_INSTANCE;
	private int bitField;
	private int valueInt;
	private long valueLong;
	private ProtoList listA = ProtoLists.EMPTY;
	private ProtoList listB;
	private ProtoList listC;

	static {
		ProtoRecordLite protoRecordLite = new ProtoRecordLite();
		DEFAULT_INSTANCE = protoRecordLite;
		LiteMessage.registerDefault(ProtoRecordLite.class, protoRecordLite);
	}

	public ProtoRecordLite() {
		ProtoList empty = ProtoLists.EMPTY;
		this.listB = empty;
		this.listC = empty;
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
						// Code 2 and any code outside 1 to 6 reach this line and raise a
						// NullPointerException.
						throw null;
					}
					return new BuilderShell(DEFAULT_INSTANCE);
				}
				return new ProtoRecordLite();
			}
			return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ConstantPool.valueCheck, "", "", ConfigMessage.class, "", SettingsMessage.class, "", OptionMessage.class});
		}
		return (byte) 1;
	}
}
