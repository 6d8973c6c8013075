package webkit.compat;

import androidx.webkit.WebMessagePortCompat;

import java.util.Objects;

/**
 * Data of a postMessage call: either a {@code String} or an {@code ArrayBuffer} value,
 * together with the transferred ports.
 */
public class MessagePayload {
    /**
     * Values of mType; typeName maps any other value to "Unknown".
     */
    private static final int TYPE_STRING = 0;
    private static final int TYPE_ARRAY_BUFFER = 1;

  /**
   * One of {@link #TYPE_STRING} or {@link #TYPE_ARRAY_BUFFER}.
   */
          public final int mType;
  /**
   * Non-null only for TYPE_STRING; the String constructor stores data as given, so it may still be
   * null.
   */
  public final String  mStringData;
  /**
   * Non-null only for TYPE_ARRAY_BUFFER, which the byte[] constructor enforces.
   */
  public final byte[]  mArrayBufferData;
  public final WebMessagePortCompat[] mPorts;
    /**
     * Sets the message to be a String.
     */
    public MessagePayload(String data, WebMessagePortCompat[] ports) {
        mStringData = data;
        mArrayBufferData = null;
        mPorts = ports;
        mType = TYPE_STRING;
    }

    /**
     * Sets the message to be an arrayBuffer.
     */
    public MessagePayload(byte[] data, WebMessagePortCompat[] ports) {
        // Fails fast on null, unlike the String constructor.
        mArrayBufferData = Objects.requireNonNull(data);
        mStringData = null;
        mPorts = ports;
        mType = TYPE_ARRAY_BUFFER;
    }

        /**
         * Gets the data in {@code String} representation.
         *
         * @return The data in {@code String} representation.
         * @throws IllegalStateException if not {@link #TYPE_STRING} type.
         */
        public String getString() {
            checkType(TYPE_STRING);
            return mStringData;
        }

    /**
     * Verifies that the data are of the expected type.
     *
     * @throws IllegalStateException if the data are of the wrong type.
     */
    public final void checkType(int typeExpected) {
        // Any accessor called on the other payload type throws here rather than returning null.
        if (typeExpected != mType) {
            throw new IllegalStateException("Wrong data accessor type detected. " + typeName(mType)
                    + " expected, but got " + typeName(typeExpected));
        }
    }

    public final String typeName(int type) {
        switch (type) {
            case TYPE_STRING: return "String";
            case TYPE_ARRAY_BUFFER: return "ArrayBuffer";
        }
        return "Unknown";
    }
}
