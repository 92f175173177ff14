/*
 * Holds a growable list of BatchRow references together with a sort key and rendering state. add
 * ignores a row that is already present by identity, and remove closes the gap left by the row it
 * removes. drainItems and updateItems pass every held row to a BatchRow callback and then empty
 * the list. Batches order by sortKey.
 */
package unnamed;

public final class RenderBatch implements java.lang.Comparable {
	public int sortKey;
	public int phase;
	public int cursor;
	public int count;
	public BatchRow[] items;
	public boolean needsSort;
	public boolean active;
	public final float[] transform;
	public final float[] scratch;
	
	public float elevation;
	public int mode;
	public int stage;
	
	public RenderBatch(int mode) {
		this.sortKey = -1;
		this.phase = 0;
		this.cursor = -1;
		this.active = false;
		this.transform = new float[9];
		this.scratch = new float[9];
		this.items = new BatchRow[16];
		this.count = 0;
		this.stage = 0;
		this.mode = mode;
	}
	
	/**
	 * Calls updateFromRow on each held item with the given row, then sets count to zero, so a
	 * second call does nothing until rows are added again.
	 */
	public final void drainItems(BatchSystem system, BatchRow row) {
		int itemCount = this.count;
		
		for (int i = 0; i < itemCount; i++) {
			this.items[i].updateFromRow(system, row, false);
		}
		
		this.count = 0;
	}
	
	/**
	 * Stores the elevation, marks the batch active and clears cursor before any item sees the
	 * batch, so updateFromBatch reads the new values.
	 */
	public final void updateItems(BatchSystem system, float elevation) {
		this.elevation = elevation;
		this.active = true;
		int itemCount = this.count;
		this.cursor = -1;
		
		for (int i = 0; i < itemCount; i++) {
			this.items[i].updateFromBatch(system, this, false);
		}
		
		this.count = 0;
	}
	
	/**
	 * Sets mode to 5 instead of a constructor argument, nulls the used slots and zeroes scratch;
	 * transform is left as it is.
	 */
	public final void reset() {
		this.mode = 5;
		this.phase = 0;
		this.sortKey = -1;
		this.cursor = -1;
		this.elevation = 0;
		this.active = false;
		int itemCount = this.count;
		
		for (int i = 0; i < itemCount; i++) {
			this.items[i] = null;
		}
		
		this.count = 0;
		this.stage = 0;
		this.needsSort = false;
		java.util.Arrays.fill(this.scratch, 0);
	}
	
	public final void remove(BatchRow row) {
		int itemCount = this.count;
		
		for (int i = 0; i < itemCount; i++) {
			if (this.items[i] == row) {
				// shift the following entries down by one
				while (i < itemCount - 1) {
					this.items[i] = this.items[i + 1];
					++i;
				}
				
				// Only the first match is removed; if the row is absent, count is unchanged.
				this.count--;
				break;
			}
		}
	}
	
	public final void add(BatchRow row) {
		for (int i = 0; i < this.count; i++) {
			if (this.items[i] == row) {
				return;
			}
		}
		
		// Doubles capacity when full: with 16 rows held, adding a 17th grows the array to 32.
		if (this.count >= this.items.length) {
			BatchRow[] oldItems = this.items;
			int newSize = oldItems.length * 2;
			BatchRow[] grown = new BatchRow[newSize];
			System.arraycopy(oldItems, 0, grown, 0, oldItems.length);
			this.items = grown;
		}
		
		BatchRow[] target = this.items;
		int slot = this.count;
		target[slot] = row;
		++this.count;
	}
	
	public final int compareTo(Object other) {
		RenderBatch otherBatch = (RenderBatch) other;
		// Subtracts keys, so a batch with the default key -1 sorts before one with key 3 (-1 - 3 =
		// -4).
		return this.sortKey - otherBatch.sortKey;
	}
	
	public final String toString() {
		return "" + this.sortKey;
	}
}
