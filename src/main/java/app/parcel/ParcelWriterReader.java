/*
 * Declares the read and write calls a parcel implementation provides, plus field framing
 * (beginField, hasField, writeFieldSize) and createSubParcel for nested data. The constructor only
 * stores three lookup maps keyed by name.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of {@link ParcelImpl}: keeps the caches it shares with its sub-parcels and names the
 * field-level read and write operations it implements.
 */
public abstract class ParcelWriterReader {

   /**
    * Passed in rather than created here, so a sub-parcel can be constructed with the same three
    * map instances and reuse lookups already made.
    */
   public final ArrayMap<String, Method> readCache;
   public final ArrayMap<String, Method> writeCache;
   public final ArrayMap<String, Class> classCache;

   public ParcelWriterReader(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                             ArrayMap<String, Class> classCache) {
      this.readCache = readCache;
      this.writeCache = writeCache;
      this.classCache = classCache;
   }

   public abstract void writeByteArray(byte[] bytes);

   public abstract void writeCharSequence(CharSequence sequence);

   public abstract void writeInt(int i);

   public abstract void writeParcelable(Parcelable o);

   public abstract void writeString(String s);

   public abstract void writeBoolean(boolean b);

   public abstract void writeFieldSize();

   /**
    * Returns a ParcelWriterReader, so nested values go through the same abstract operations.
    */
   public abstract ParcelWriterReader createSubParcel();

   public abstract boolean readBoolean();

   public abstract byte[] readByteArray();

   public abstract CharSequence readCharSequence();

   public abstract boolean hasField(int id);

   public abstract int readInt();

   public abstract <T extends Parcelable> T readParcelable();

   public abstract String readString();

   public abstract void beginField(int id);
}
