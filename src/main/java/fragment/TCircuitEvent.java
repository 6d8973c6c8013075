/*
 * Holds one circuit event read from an Apollo GraphQL response, and can write it back out. The
 * $responseFields table is shared by position between the Mapper, which reads, and the marshaller,
 * which writes. Index 0 is __typename, 1 is the ID custom scalar, and 2 to 4 are the nullable
 * title, start and end. The constructor rejects a null __typename or id. equals, hashCode and
 * toString all cover the same five fields.
 */
package fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import type.CustomType;

/**
 * Fragment TCircuitEvent on CircuitEvent { __typename id title start end }.
 */
public class TCircuitEvent {
  /**
   * Both marshal() and Mapper.map() index this array by position. Reordering or inserting an entry
   * means updating both, and the cast at index 1. The fourth argument, false, marks __typename and
   * id as required.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("start", "start", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("end", "end", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CircuitEvent"));

  final String __typename;

  final String id;

  final String title;

  final String start;

  final String end;

  public TCircuitEvent(String __typename, String id, String title, String start, String end) {
    // If the Mapper reads a null __typename or id, construction fails here with that message. The
    // nullable fields are stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.start = start;
    this.end = end;
  }

  public String __typename() {
    return __typename;
  }

  public String id() {
    return id;
  }

  public String title() {
    return title;
  }

  public String start() {
    return start;
  }

  public String end() {
    return end;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast only holds because index 1 was built with forCustomType. The id is written
        // through the CustomType.ID scalar.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], start);
        writer.writeString($responseFields[4], end);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCircuitEvent) {
      TCircuitEvent that = (TCircuitEvent) o;
      // __typename and id are non-null after construction, so they are compared with equals
      // directly. Only the nullable fields need Objects.equals.
      return __typename.equals(that.__typename) && id.equals(that.id) && Objects.equals(title, that.title)
          && Objects.equals(start, that.start) && Objects.equals(end, that.end);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal fragments give equal hashes.
    return Objects.hash(__typename, id, title, start, end);
  }

  @Override
  public String toString() {
    return "TCircuitEvent{__typename=" + __typename + ", id=" + id + ", title=" + title + ", start=" + start
        + ", end=" + end + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<TCircuitEvent> {
    @Override
    public TCircuitEvent map(ResponseReader reader) {
      // Reads in table order. readCustomType yields a String because CustomType.ID declares String
      // as its Java type.
      return new TCircuitEvent(reader.readString($responseFields[0]),
          reader.<String>readCustomType((ResponseField.CustomTypeField) $responseFields[1]),
          reader.readString($responseFields[2]),
          reader.readString($responseFields[3]),
          reader.readString($responseFields[4]));
    }
  }
}
