/*
 * Presents a list in reverse order as a live, writable view, with no copying. Element indices i
 * map to backing index size-1-i. Position indices, used for insertion points, iterator starts and
 * sublist bounds, map to size-i through reverseIndex.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A view of the reverse of a list. */
public class ReverseList extends AbstractList {
  public final List backingList;

  public ReverseList(List backingList) {
    // Throws NullPointerException on a null list before it is stored.
    backingList.getClass();
    this.backingList = backingList;
  }

  /**
   * Maps a position index in the range 0..size to the backing list. With size 3, position 0
   * becomes 3 and position 3 becomes 0. It is meant for gaps between elements, not for elements
   * themselves.
   */
  public final int reverseIndex(int index) {
    int size = backingList.size();
    Checks.checkPositionIndex(index, size);
    return size - index;
  }

  @Override
  public final void add(int index, Object element) {
    // Inserting at view position 0 appends to the end of the backing list.
    backingList.add(reverseIndex(index), element);
  }

  @Override
  public final void clear() {
    backingList.clear();
  }

  @Override
  public final Object get(int index) {
    // With size 3, get(0) reads backing index 2.
    List list = backingList;
    int size = list.size();
    Checks.checkElementIndex(index, size);
    return list.get(size - 1 - index);
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final ListIterator listIterator(int index) {
    // The backing iterator starts at the mirrored gap, and ReverseListIterator walks it in the
    // opposite direction.
    int start = reverseIndex(index);
    ListIterator forwardIterator = backingList.listIterator(start);
    return new ReverseListIterator(this, forwardIterator);
  }

  @Override
  public final Object remove(int index) {
    List list = backingList;
    int size = list.size();
    Checks.checkElementIndex(index, size);
    return list.remove(size - 1 - index);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    // Clearing the sublist view removes the range from the backing list directly.
    subList(fromIndex, toIndex).clear();
  }

  @Override
  public final Object set(int index, Object element) {
    List list = backingList;
    int size = list.size();
    Checks.checkElementIndex(index, size);
    return list.set(size - 1 - index, element);
  }

  @Override
  public final int size() {
    return backingList.size();
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    List list = backingList;
    Checks.checkPositionIndexes(fromIndex, toIndex, list.size());
    // The bounds swap and mirror. With size 5, subList(1,3) becomes backing subList(2,4),
    // reversed, which yields backing elements 3 then 2.
    return com.google.common.collect.Lists.reverse(
        list.subList(reverseIndex(toIndex), reverseIndex(fromIndex)));
  }
}
