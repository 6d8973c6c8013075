/*
 * Holds a GraphQL Category object's five string fields as an immutable value. CategoryMapper
 * builds it from a response, and marshaller() writes it back. Both walk FIELDS in index order 0 to
 * 4, so the array order, the read and write steps and the constructor argument order must stay
 * aligned. The hash code and string form are computed on first use and cached.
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

public class Category {
  /**
   * Only __typename is non-optional (fourth argument false); id, title, color and technicalName
   * may be missing or null.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("technicalName", "technicalName", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Category"));

  public final String typename;

  public final String id;

  public final String title;

  public final String color;

  public final String technicalName;

  public volatile String cachedString;

  public volatile int cachedHash;

  public volatile boolean hashCalculated;

  /**
   * Only typename is checked; the other four strings are stored as given and may be null.
   */
  public Category(String typename, String id, String title, String color,
      String technicalName) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.color = color;
    this.technicalName = technicalName;
  }

  public String getId() {
    return this.id;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], id);
        writer.writeString(FIELDS[2], title);
        writer.writeString(FIELDS[3], color);
        writer.writeString(FIELDS[4], technicalName);
      }
    };
  }

  public String getTechnicalName() {
    return this.technicalName;
  }

  public String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Each nullable field is compared null-safely: two nulls match, and a null never matches a
    // value.
    if (o instanceof Category) {
      Category that = (Category) o;
      return this.typename.equals(that.typename)
          && (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.title == null ? that.title == null : this.title.equals(that.title))
          && (this.color == null ? that.color == null : this.color.equals(that.color))
          && (this.technicalName == null ? that.technicalName == null : this.technicalName.equals(that.technicalName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. Starting from 1, each of the five fields is folded in by multiplying by
    // 1000003 and XORing its hash, with 0 for a null field. For example, if only typename is set,
    // with hash t, the result is (1000003 ^ t) multiplied by 1000003 four more times, with int
    // overflow wrapping.
    if (!hashCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (color == null) ? 0 : color.hashCode();
      h *= 1000003;
      h ^= (technicalName == null) ? 0 : technicalName.hashCode();
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  @Override
  public String toString() {
    // Cached after the first call. Null fields appear as the text null, e.g.
    // TCategory{__typename=Category, id=null, title=null, color=null, technicalName=null}.
    if (cachedString == null) {
      StringBuilder $ = new StringBuilder("TCategory{");
      $.append("__typename=").append(typename).append(", ");
      $.append("id=").append(id).append(", ");
      $.append("title=").append(title).append(", ");
      $.append("color=").append(color).append(", ");
      $.append("technicalName=").append(technicalName);
      cachedString = $.append("}").toString();
    }
    return cachedString;
  }

  public static final class CategoryMapper implements ResponseFieldMapper<Category> {
    @Override
    public Category map(ResponseReader reader) {
      // Reads in FIELDS order. A null optional value flows into the constructor unchanged, while a
      // null __typename makes the constructor throw.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readString(FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String color = reader.readString(FIELDS[3]);
      final String technicalName = reader.readString(FIELDS[4]);
      return new Category(typename, id, title, color, technicalName);
    }
  }
}
