/*
 * Reads a FlatBuffers root table. The getters read field slots 4 and 6 and return 0 or null when a
 * field is absent.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends Table {
  public static RootTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new RootTable()); }
  /**
   * The root offset is relative to the buffer's position: position 8 holding 16 puts the table at
   * 24. The byte order is set on the caller's buffer itself.
   */
  public static RootTable getRootAs(ByteBuffer _bb, RootTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public RootTable initAt(int _i, ByteBuffer _bb) {  setTableAt(_i, _bb); return this; }

  public void setTableAt(int _i, ByteBuffer _bb) {
    reset(_i, _bb);
  }

  public TableElement getTableElement(TableElement obj, int j) {
    final int o = offset(6);
    // Vector entries are 4-byte offsets, so entry j sits at the vector start plus j*4, and
    // indirect follows that offset to the element.
    return o != 0 ? obj.initAt(indirect(vector(o) + j * 4), bb) : null;
  }
  public int getVectorLength() {
    final int o = offset(6);
    return o != 0 ? vectorLength(o) : 0;
  }
  public int getCapacity() {
    final int o = offset(4);
    return o != 0 ? bb.getInt(o + bbPos) : 0;
  }
}
