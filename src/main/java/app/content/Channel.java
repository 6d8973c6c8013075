/*
 * Represents a GraphQL Channel object as an immutable value with a required typename, id and
 * streamId and an optional title. ChannelMapper reads the four fields in FIELDS order, and the
 * constructor rejects a null in any of the first three. marshaller() writes the fields back in the
 * same order. The hash and string form are cached after first use.
 */
package app.content;

import type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Channel {
  /**
   * Entries 1 and 2 are non-optional custom-scalar descriptors of type CustomType.ID. The mapper
   * and the marshaller cast exactly these indexes to ResponseField.CustomTypeField, so moving
   * another kind of descriptor into those positions makes the casts throw ClassCastException.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("streamId", "streamId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Channel"));

  public final String typename;

  public final String id;

  public final String streamId;

  public final String title;

  public volatile String cachedString;

  public volatile int cachedHash;

  public volatile boolean hashCalculated;

  /**
   * id and streamId hold the ID scalar as String values. A null in typename, id or streamId fails
   * its check with the matching message.
   */
  public Channel(String typename, String id, String streamId, String title) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.streamId = Utils.checkNotNull(streamId, "streamId == null");
    this.title = title;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], streamId);
        writer.writeString(FIELDS[3], title);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Channel) {
      Channel that = (Channel) o;
      // id and streamId are compared directly because the constructor guarantees they are
      // non-null; only title needs the null-safe form.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.streamId.equals(that.streamId)
          && (this.title == null ? that.title == null : this.title.equals(that.title));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from four fields, each folded in by multiplying by 1000003 and XORing its
    // hash. A null title contributes 0, and int overflow wraps.
    if (!hashCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= streamId.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  @Override
  public String toString() {
    if (cachedString == null) {
      StringBuilder $ = new StringBuilder("TChannel{");
      $.append("__typename=").append(typename).append(", ");
      $.append("id=").append(id).append(", ");
      $.append("streamId=").append(streamId).append(", ");
      $.append("title=").append(title);
      cachedString = $.append("}").toString();
    }
    return cachedString;
  }

  public static final class ChannelMapper implements ResponseFieldMapper<Channel> {
    @Override
    public Channel map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String streamId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final String title = reader.readString(FIELDS[3]);
      return new Channel(typename, id, streamId, title);
    }
  }
}
