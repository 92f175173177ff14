package unnamed;

// Holds the picker of an address entry and the callback it reports to.
public final class PickerHolder {
    public final IndexedCallback callback;
    private LoadPicker picker;

    public PickerHolder(IndexedCallback callback) {
        this.callback = callback;
    }

    public void setPicker(LoadPicker picker) {
        this.picker = picker;
    }

    public LoadPicker getPicker() {
        return picker;
    }
}
