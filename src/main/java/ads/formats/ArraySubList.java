/*
 * Read-only list over every second slot of an array from offset on; get checks the index against
 * length, throws on null slots, and the list flags itself as a partial view.
 */
package ads.formats;

import java.util.Objects;

public final class ArraySubList extends ImmutableListBase {
  public final transient Object[] array;
  public final transient int offset;
  public final transient int length;

  public ArraySubList(Object[] array, int offset, int length) {
    this.array = array;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    // With offset 3, index 2 reads array slot 7.
    IndexChecks.checkIndex(index, length);
    // elements sit in every other slot, starting at the offset
    Object element = array[offset + index + index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }
}
