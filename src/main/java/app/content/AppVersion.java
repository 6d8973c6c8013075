/*
 * Holds one AppVersion object from a GraphQL response: a required type name and action plus an
 * optional message. Mapper builds an instance by reading the FIELDS entries by index, and the
 * marshaller writes the same entries back in the same order, so the two stay symmetric only while
 * FIELDS keeps its order. equals compares field values, while hashCode and toString are computed
 * on first use and then cached, which holds because every data field is final.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppVersion {
    /**
     * Index 0 is the type name, 1 the action and 2 the message, and marshaller and Mapper address
     * entries by these positions. The fourth argument marks a field optional, so only message may
     * be absent, which matches the constructor's null checks.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("action", "action", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"AppVersion"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final type.AppVersionAction action;
    public final String message;
    /**
     * A null type name or action fails in checkNotNull with the quoted message, while a null
     * message is stored as is.
     */
    public AppVersion(String __typename, type.AppVersionAction action, String message) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.action = Utils.checkNotNull(action, "action == null");
        this.message = message;
    }

    public type.AppVersionAction getAction() {
        return this.action;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(AppVersion.FIELDS[0], AppVersion.this.typename);
                // The action is written by constant name, and Mapper turns that name back with
                // safeValueOf. After renaming an enum constant, values written under the old name
                // read back as $UNKNOWN.
                writer.writeString(AppVersion.FIELDS[1], AppVersion.this.action.name());
                writer.writeString(AppVersion.FIELDS[2], AppVersion.this.message);
            }
        };
    }

    public String getMessage() {
        return this.message;
    }

    public boolean equals(Object that) {
        boolean z = true;
        if (that == this) {
            return true;
        }
        if (!(that instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) that;
        // Type name and action can be compared directly because the constructor rejects null for
        // both. Two null messages count as equal, and the cache fields take no part.
        if (this.typename.equals(appVersion.typename) && this.action.equals(appVersion.action)) {
            if (this.message == null) {
                if (appVersion.message != null) {
                    z = false;
                }
                return z;
            } else if (this.message.equals(appVersion.message)) {
                return z;
            } else {
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Multiply-then-XOR over the fields in declaration order, with int overflow wrapping
            // silently: h starts at 1, becomes 1000003, then has the type name hash XORed in, and
            // so on, with a null message adding 0.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.action.hashCode();
            h *= 1000003;
            h ^= (this.message == null) ? 0 : this.message.hashCode();
            this.cachedHashCode = h;
            // The flag is written after the value and both are volatile, so a thread that sees the
            // flag also sees the hash; racing threads just compute the same number twice.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "TAppVersion{__typename=" + this.typename + ", action=" + this.action + ", message=" + this.message + "}";
        }
        return this.cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<AppVersion> {
        public AppVersion map(ResponseReader reader) {
            // A response without an action reaches the constructor as null and fails there, so
            // mapping yields no instance.
            String typename = reader.readString(AppVersion.FIELDS[0]);
            String actionName = reader.readString(AppVersion.FIELDS[1]);
            // A null name is passed on as null. A name with no matching constant is read as
            // $UNKNOWN.
            return new AppVersion(typename, actionName != null ? type.AppVersionAction.safeValueOf(actionName) : null, reader.readString(AppVersion.FIELDS[2]));
        }
    }
}
