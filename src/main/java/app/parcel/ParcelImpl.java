/*
 * Reads and writes values in an Android Parcel as numbered fields, each led by an int size and an
 * int id. Writers call beginField before each field's values, and that call also fills in the
 * previous field's size. Readers call hasField to walk the headers to a wanted id, then read its
 * values in the order they were written. Sub-parcels share the same Parcel and caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public class ParcelImpl extends ParcelWriterReader {

   public final String prefix;
   public final Parcel parcel;
   public final int startPosition;
   public final int endPosition;
   public int currentId = -1;
   public int currentField = -1;
   /**
    * Position of the next unread header; only hasField advances it, so while writing it stays at
    * startPosition.
    */
   public int nextFieldPosition;

   /**
    * Header position of each written field id, used by writeFieldSize.
    */
   public final SparseIntArray offsets = new SparseIntArray();

   public ParcelImpl(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
            new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
   }

   public ParcelImpl(Parcel parcel, int startPosition, int endPosition, String prefix,
                     ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
      super(readCache, writeCache, classCache);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.nextFieldPosition = startPosition;
      this.prefix = prefix;
   }

   @Override
   public void writeByteArray(byte[] bytes) {
      // A length of -1 marks null, and readByteArray returns null for it.
      if (bytes == null) {
         parcel.writeInt(-1);
      } else {
         parcel.writeInt(bytes.length);
         parcel.writeByteArray(bytes);
      }
   }

   @Override
   public void writeCharSequence(CharSequence sequence) {
      TextUtils.writeToParcel(sequence, parcel, 0);
   }

   @Override
   public void writeInt(int i) {
      parcel.writeInt(i);
   }

   @Override
   public void writeParcelable(Parcelable o) {
      parcel.writeParcelable(o, 0);
   }

   @Override
   public void writeString(String s) {
      parcel.writeString(s);
   }

   // Goes back to the header of the open field and fills in its size.
   @Override
   public void writeFieldSize() {
      if (currentField < 0) return;
      int fieldStart = offsets.get(currentField);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart);
      // The size includes the 8 header bytes: a header at 100 followed by one int ends at 112 and
      // stores 12. The last field keeps size 0 until writeFieldSize is called again.
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
   }

   @Override
   public ParcelWriterReader createSubParcel() {
      // Before any header has been read, the sub-parcel keeps this parcel's end; otherwise it ends
      // with the current field.
      int end = nextFieldPosition == startPosition ? endPosition : nextFieldPosition;
      return new ParcelImpl(parcel, parcel.dataPosition(), end, prefix + "  ", readCache, writeCache, classCache);
   }

   @Override
   public boolean readBoolean() {
      return parcel.readInt() != 0;
   }

   @Override
   public byte[] readByteArray() {
      int size = parcel.readInt();
      if (size < 0) {
         return null;
      }
      byte[] bytes = new byte[size];
      parcel.readByteArray(bytes);
      return bytes;
   }

   @Override
   public CharSequence readCharSequence() {
      return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
   }

   // Walks the field headers (size, id) until the requested id is reached or passed.
   @Override
   public boolean hasField(int id) {
      while (nextFieldPosition < endPosition) {
         if (currentId == id) return true;
         // Ids are compared as decimal strings, and the walk stops once the current id sorts after
         // the wanted one; so wanting 9 while at 10 keeps walking.
         if (String.valueOf(currentId).compareTo(String.valueOf(id)) > 0) return false;
         parcel.setDataPosition(nextFieldPosition);
         int fieldSize = parcel.readInt();
         // After a match, the position sits just past the id, where the field's values begin.
         currentId = parcel.readInt();
         nextFieldPosition += fieldSize;
      }
      return currentId == id;
   }

   @Override
   public int readInt() {
      return parcel.readInt();
   }

   @Override
   public <T extends Parcelable> T readParcelable() {
      return (T) parcel.readParcelable(getClass().getClassLoader());
   }

   @Override
   public String readString() {
      return parcel.readString();
   }

   @Override
   public void beginField(int id) {
      writeFieldSize();
      currentField = id;
      offsets.put(currentField, parcel.dataPosition());
      writeInt(0);
      writeInt(currentField);
   }

   @Override
   public void writeBoolean(boolean b) {
      parcel.writeInt(b ? 1 : 0);
   }
}
