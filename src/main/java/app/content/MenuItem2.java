/*
 * Holds one GraphQL menu-item selection as an immutable value that Apollo's response reader fills
 * and its writer turns back into response fields. MenuItemMapper reads the eight fields in the
 * order of the $responseFields table. Along the way it turns the type string into the Type enum
 * and hands meta and previewImage to nested mappers. Each nested mapper reads __typename, then a
 * conditional fragment whose type decides whether ImageData or MenuItemMetaData is parsed. The
 * marshallers walk the same tables in the same order, and each class computes hashCode and
 * toString once and caches them in volatile fields.
 */
package app.content;

import com.apollographql.apollo.api.internal.Utils;
import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import type.CustomType;
import type.Type;

/**
 * Only typename is required. The other seven fields may be null, mirroring the nullable flags in
 * $responseFields.
 */
public class MenuItem2 {
  public final String typename;
  public final String identifier;
  public final Type type;
  public final String name;
  public final Boolean active;
  public final String color;
  public final Meta meta;
  public final PreviewImage previewImage;

  /**
   * Filled on the first toString call. Two threads may both build it, but each builds from the
   * same final fields.
   */
  public volatile String toStringCache;

  /**
   * Holds the cached hash. It is meaningful only once hashCodeComputed is true.
   */
  public volatile int hashCodeValue;

  /**
   * Written after hashCodeValue. Because both are volatile, a thread that reads true here also
   * sees the stored value.
   */
  public volatile boolean hashCodeComputed;

  public MenuItem2(String typename, String identifier,
      Type type, String name,
      Boolean active, String color, Meta meta,
      PreviewImage previewImage) {
    // The constructor rejects a null typename with this message. The schema marks __typename as
    // non-nullable.
    this.typename = checkNotNull(typename, "__typename == null");
    this.identifier = identifier;
    this.type = type;
    this.name = name;
    this.active = active;
    this.color = color;
    this.meta = meta;
    this.previewImage = previewImage;
  }

  public String color() {
    return this.color;
  }

  public String identifier() {
    return this.identifier;
  }

  /**
   * Writes the fields in the same positional order that MenuItemMapper reads them, so a round trip
   * keeps each value in its slot.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], MenuItem2.this.typename);
        // The identifier is written through the ID custom-type field, which matches forCustomType
        // with CustomType.ID in the table.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MenuItem2.this.identifier);
        // The enum is written as its constant name, the inverse of Type.valueOf in the mapper. A
        // null type writes null.
        writer.writeString($responseFields[2], MenuItem2.this.type != null ? MenuItem2.this.type.name() : null);
        writer.writeString($responseFields[3], MenuItem2.this.name);
        writer.writeBoolean($responseFields[4], MenuItem2.this.active);
        writer.writeString($responseFields[5], MenuItem2.this.color);
        // Nested objects write through their own marshallers. Null fields are written as null
        // objects.
        writer.writeObject($responseFields[6], MenuItem2.this.meta != null ? MenuItem2.this.meta.marshaller() : null);
        writer.writeObject($responseFields[7], MenuItem2.this.previewImage != null ? MenuItem2.this.previewImage.marshaller() : null);
      }
    };
  }

  public Meta meta() {
    return this.meta;
  }

  public String name() {
    return this.name;
  }

  /**
   * Compares all eight data fields with null-aware checks, leaving out the cache fields. typename
   * is compared directly because the constructor forbids null.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuItem2) {
      MenuItem2 that = (MenuItem2) o;
      return this.typename.equals(that.typename)
       && (this.identifier == null ? that.identifier == null : this.identifier.equals(that.identifier))
       && (this.type == null ? that.type == null : this.type.equals(that.type))
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.active == null ? that.active == null : this.active.equals(that.active))
       && (this.color == null ? that.color == null : this.color.equals(that.color))
       && (this.meta == null ? that.meta == null : this.meta.equals(that.meta))
       && (this.previewImage == null ? that.previewImage == null : this.previewImage.equals(that.previewImage));
    }
    return false;
  }

  public PreviewImage previewImage() {
    return this.previewImage;
  }

  public Type type() {
    return this.type;
  }

  /**
   * Uses multiply-then-xor with 1000003 per field in declaration order, and int overflow wraps
   * silently. A null field xors 0, but the multiply still moves h, so field position matters. For
   * example, with a typename hash of 5, h becomes 1000003 ^ 5 = 1000006 before the next multiply.
   */
  @Override public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (identifier == null) ? 0 : identifier.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (active == null) ? 0 : active.hashCode();
      h *= 1000003;
      h ^= (color == null) ? 0 : color.hashCode();
      h *= 1000003;
      h ^= (meta == null) ? 0 : meta.hashCode();
      h *= 1000003;
      h ^= (previewImage == null) ? 0 : previewImage.hashCode();
      // Storing the value before setting the flag keeps other threads from reading a stale zero.
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  /**
   * Builds the string once from the current fields. Nested meta and previewImage render through
   * their own cached toString.
   */
  @Override public String toString() {
    if (toStringCache == null) {
      toStringCache = "TMenuItemBase{"
        + "__typename=" + typename + ", "
        + "identifier=" + identifier + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "active=" + active + ", "
        + "color=" + color + ", "
        + "meta=" + meta + ", "
        + "previewImage=" + previewImage
      + "}";
    }
    return toStringCache;
  }

  /**
   * Wraps a preview-image object: its __typename plus a Fragments holder. The constructor requires
   * both to be non-null.
   */
  public static class PreviewImage {
    public final String typename;
    public final Fragments fragments;

    public volatile String cachedToString;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Index 0 reads the type name. Index 1 is a fragment field whose condition lists only "Image",
     * and the mapper uses it to pick the fragment reader.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
      };

    public PreviewImage(String typename, Fragments fragments) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PreviewImage.this.typename);
          // The fragment's fields go into the same writer, not into a nested object. They appear
          // beside __typename at one level.
          PreviewImage.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PreviewImage) {
        PreviewImage that = (PreviewImage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "PreviewImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the ImageData parsed from the same response object as the enclosing PreviewImage.
     * tImage is required.
     */
    public static class Fragments {
      public final ImageData tImage;

      public volatile String cachedToString;

      public volatile int hashCodeValue;

      public volatile boolean hashCodeComputed;

      public Fragments(ImageData tImage) {
        this.tImage = checkNotNull(tImage, "tImage == null");
      }


      public ImageData tImage() {
        return this.tImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field into a local before the null test.
            final ImageData $tImage = Fragments.this.tImage;
            if ($tImage != null) {
              $tImage.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tImage.equals(that.tImage);
        }
        return false;
      }

      /**
       * Uses the same multiply-xor scheme as the outer class, over the single tImage field.
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tImage.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "tImage=" + tImage
          + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper {
        public final ImageData.ImageMapper tImageReader = new ImageData.ImageMapper();

        /**
         * Parses ImageData only when conditionalType is in ImageData.POSSIBLE_TYPES. For any other
         * type, tImage stays null and checkNotNull fails, so an unmatched type aborts mapping
         * instead of giving empty fragments.
         */
        public Fragments read(ResponseReader reader, String conditionalType) {
          ImageData tImage = null;
          if (ImageData.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageReader.map(reader);
          }
          return new Fragments(
            checkNotNull(tImage, "tImage == null")
          );
        }
      }
    }

    /**
     * Builds a PreviewImage from the reader positioned on the previewImage object. Its
     * fragmentsMapper is created once and reused for every call.
     */
    public static final class PreviewImageMapper implements ResponseFieldMapper<PreviewImage> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public PreviewImage map(ResponseReader reader) {
        // Reads __typename before the conditional field, matching the order in the table and in
        // the marshaller.
        final String typename = reader.readString($responseFields[0]);
        // readConditional passes the callback a conditional type string. The callback forwards it
        // so FragmentsMapper can choose a reader.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.read(reader, conditionalType);
          }
        });
        return new PreviewImage(typename, fragments);
      }
    }
  }

  /**
   * Mirrors PreviewImage for the meta object, but its fragment holds a MenuItemMetaData instead of
   * an ImageData.
   */
  public static class Meta {
    public final String typename;
    public final Fragments fragments;

    public volatile String cachedToString;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * The fragment condition names six metadata types. The choice of which one to parse is made in
     * FragmentsMapper against MenuItemMetaData.POSSIBLE_TYPES, not against this list.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("CoverMetaData", "ExternalUrlMetaData", "InternalUrlMetaData", "ContentTypeMetaData", "MenuMetaData", "ChannelMetaData"))
      };

    public Meta(String typename, Fragments fragments) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Meta.this.typename);
          // Like PreviewImage, this writes the fragment's fields into the same writer right after
          // __typename.
          Meta.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Meta{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the MenuItemMetaData parsed from the meta object. The constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      public final MenuItemMetaData tMenuItemMetaData;

      public volatile String cachedToString;

      public volatile int hashCodeValue;

      public volatile boolean hashCodeComputed;

      public Fragments(MenuItemMetaData tMenuItemMetaData) {
        this.tMenuItemMetaData = checkNotNull(tMenuItemMetaData, "tMenuItemMetaData == null");
      }


      public MenuItemMetaData tMenuItemMetaData() {
        return this.tMenuItemMetaData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MenuItemMetaData $tMenuItemMetaData = Fragments.this.tMenuItemMetaData;
            if ($tMenuItemMetaData != null) {
              $tMenuItemMetaData.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tMenuItemMetaData.equals(that.tMenuItemMetaData);
        }
        return false;
      }

      /**
       * Uses the single-field multiply-xor hash, cached as in the outer classes.
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tMenuItemMetaData.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "tMenuItemMetaData=" + tMenuItemMetaData
          + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper {
        public final MenuItemMetaData.Mapper tMenuItemMetaDataReader = new MenuItemMetaData.Mapper();

        /**
         * Uses the same guard as the image fragments. If conditionalType is outside
         * MenuItemMetaData.POSSIBLE_TYPES, the value stays null and checkNotNull throws.
         */
        public Fragments read(ResponseReader reader, String conditionalType) {
          MenuItemMetaData tMenuItemMetaData = null;
          if (MenuItemMetaData.POSSIBLE_TYPES.contains(conditionalType)) {
            tMenuItemMetaData = tMenuItemMetaDataReader.map(reader);
          }
          return new Fragments(
            checkNotNull(tMenuItemMetaData, "tMenuItemMetaData == null")
          );
        }
      }
    }

    /**
     * Reads a Meta from the sub-reader. It reads __typename first, then delegates the conditional
     * fragment to the shared fragmentsMapper.
     */
    public static final class MetaMapper implements ResponseFieldMapper<Meta> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Meta map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.read(reader, conditionalType);
          }
        });
        return new Meta(typename, fragments);
      }
    }
  }

  /**
   * Reads a whole menu item. The two nested mapper fields are created once per MenuItemMapper and
   * reused across map calls.
   */
  public static final class MenuItemMapper implements ResponseFieldMapper<MenuItem2> {
    public final MenuItem2.Meta.MetaMapper metaMapper = new MenuItem2.Meta.MetaMapper();

    public final MenuItem2.PreviewImage.PreviewImageMapper previewImageMapper = new MenuItem2.PreviewImage.PreviewImageMapper();

    @Override
    public MenuItem2 map(ResponseReader reader) {
      // Reads the fields by index 0 to 7 in table order. Each index must match the slot used in
      // marshaller().
      final String typename = reader.readString($responseFields[0]);
      // The ID custom type comes back as Object and is cast to String. A value that is not a
      // String would throw ClassCastException here.
      final String identifier = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String typeStr = reader.readString($responseFields[2]);
      // A null string gives a null type. A name with no matching Type constant makes valueOf throw
      // IllegalArgumentException, which aborts the whole mapping.
      final Type type = typeStr != null ? Type.valueOf(typeStr) : null;
      final String name = reader.readString($responseFields[3]);
      final Boolean active = reader.readBoolean($responseFields[4]);
      final String color = reader.readString($responseFields[5]);
      // The nested meta object is handed to MetaMapper through a sub-reader scoped to that object.
      final MenuItem2.Meta meta = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Meta>() {
        @Override
        public Meta read(ResponseReader reader) {
          return metaMapper.map(reader);
        }
      });
      // previewImage is read the same way, delegating to PreviewImageMapper.
      final PreviewImage previewImage = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<PreviewImage>() {
        @Override
        public PreviewImage read(ResponseReader reader) {
          return previewImageMapper.map(reader);
        }
      });
      return new MenuItem2(typename, identifier, type, name, active, color, meta, previewImage);
    }
  }

  /**
   * This positional table is shared by MenuItemMapper and marshaller(). Reordering it shifts every
   * index in both places. Only __typename is non-nullable. Meta and PreviewImage each declare
   * their own table, which shadows this one inside their bodies.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("identifier", "identifier", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("previewImage", "previewImage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

  /**
   * The GraphQL type names this selection applies to. The list is unmodifiable, so callers cannot
   * change it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "MenuItem"
  ));
}
