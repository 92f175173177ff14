/*
 * Holds the state for one address entry: its channel, address group, load picker, picker host, a
 * picker holder and the connection state, and renders them as a log string. A new entry starts in
 * CONNECTING and not deactivated, with the constructor's picker already installed in the holder.
 */
package unnamed;

public final class AddressEntry {
	public final ChannelContext channel;
	public final AddressGroup address;
	public final LoadPicker picker;
	public boolean deactivated;
	public PickerHost pickerHost;
	public final PickerHolder pickerHolder;
	public ConnectionState state;

	public AddressEntry(ChannelContext channel, AddressGroup address, DefaultPicker picker, DefaultPickerHost pickerHost) {
		this.channel = channel;
		this.address = address;
		this.picker = picker;
		this.deactivated = false;
		this.pickerHost = pickerHost;
		// The holder's callback carries index 1 and this entry, so it can refer back here; the
		// constructor's picker is placed in the holder only after the holder exists.
		this.pickerHolder = new PickerHolder(new IndexedCallback(1, this));
		this.state = ConnectionState.CONNECTING;
		this.pickerHolder.setPicker(picker);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Address = ");
		sb.append(this.address);
		sb.append(", state = ");
		sb.append(this.state);
		sb.append(", picker type: ");
		sb.append(this.pickerHost.getClass());
		sb.append("");
		// Reports the class of the picker the holder has now, which is not necessarily the picker
		// field, right after the host's class with no separator.
		sb.append(this.pickerHolder.getPicker().getClass());
		sb.append(this.deactivated ? ", deactivated" : "");
		return sb.toString();
	}
}
