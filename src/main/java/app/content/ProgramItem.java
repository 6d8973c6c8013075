/*
 * Represents one program entry read from a GraphQL response, and can write that entry back out
 * through the Apollo response API. ProgramItemMapper reads the scalar fields in FIELDS order and
 * hands the three nested objects to BumperVideoMapper, RelatedVideoMapper and GemiusMapper, which
 * build immutable value objects. marshaller() walks the same FIELDS indexes in the same order to
 * write them back. Gemius carries its data only through a fragment, which is resolved by typename
 * into a GemiusTag held in Fragments. Each value class null-checks its required fields in the
 * constructor, caches its toString and hashCode lazily, and compares every field in equals.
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

/**
 * Object holding data for a single program item.
 */

public class ProgramItem {
  /**
   * Describes each response field in the order that both the mapper and the marshaller use. Reads
   * and writes pick entries by position, so index 1 must stay the ID custom type field, because it
   * is cast to CustomTypeField, and indexes 11 to 13 must stay the object fields. The fourth
   * argument is the optional flag. Only __typename and id pass false, which matches the
   * constructor's null checks, and every other field may arrive as null.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startTime", "startTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endTime", "endTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pgRating", "pgRating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("preRoll", "preRoll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postRoll", "postRoll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bumperVideo", "bumperVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("relatedVideo", "relatedVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("gemius", "gemius", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the single concrete typename this shape stands for; FragmentsMapper tests a typename
   * against GemiusTag's list of the same kind in just this way.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Program"
  ));

  public final String typename;

  public final String id;

  public final String title;

  public final String subtitle;

  public final String description;

  public final String startTime;

  public final String endTime;

  public final Integer length;

  public final String pgRating;

  public final String preRoll;

  public final String postRoll;

  public final BumperVideo bumperVideo;

  public final RelatedVideo relatedVideo;

  public final Gemius gemius;

  /**
   * Holds the toString result once it is built, and null means not yet built. Every other field is
   * final, so the text cannot go stale after it is set.
   */
  public volatile String stringCache;

  /**
   * Valid only once hashCodeComputed is true; zero is a possible hash, so the flag, not this
   * value, tells whether the hash was computed.
   */
  public volatile int hashCodeCache;

  /**
   * Written after hashCodeCache, so a thread that reads true through this volatile field also sees
   * the stored hash.
   */
  public volatile boolean hashCodeComputed;

  /**
   * Only typename and id are required. Utils.checkNotNull throws with the given message when
   * either is null, which lets equals and hashCode use them without null checks. All other
   * arguments are stored as given, null included.
   */
  public ProgramItem(String typename, String id, String title, String subtitle, String description, String startTime, String endTime, Integer length, String pgRating, String preRoll, String postRoll, BumperVideo bumperVideo, RelatedVideo relatedVideo, Gemius gemius) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.startTime = startTime;
    this.endTime = endTime;
    this.length = length;
    this.pgRating = pgRating;
    this.preRoll = preRoll;
    this.postRoll = postRoll;
    this.bumperVideo = bumperVideo;
    this.relatedVideo = relatedVideo;
    this.gemius = gemius;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String subtitle() {
    return this.subtitle;
  }

  public String description() {
    return this.description;
  }

  public String startTime() {
    return this.startTime;
  }

  public String endTime() {
    return this.endTime;
  }

  /**
   * May be null, since length is declared optional and is read with readInt into a boxed Integer.
   */
  public Integer length() {
    return this.length;
  }

  public String pgRating() {
    return this.pgRating;
  }

  public String preRoll() {
    return this.preRoll;
  }

  public String postRoll() {
    return this.postRoll;
  }

  public BumperVideo bumperVideo() {
    return this.bumperVideo;
  }

  public RelatedVideo relatedVideo() {
    return this.relatedVideo;
  }

  public Gemius gemius() {
    return this.gemius;
  }

  /**
   * Returns a new marshaller that writes this object's fields into the writer it is given. Calls
   * run in FIELDS order, so adding a field means adding it at the same index in FIELDS, in the
   * mapper and here.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ProgramItem.this.typename);
        // The cast is needed because writeCustom takes a CustomTypeField, and it holds only while
        // FIELDS[1] is built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ProgramItem.this.id);
        writer.writeString(FIELDS[2], ProgramItem.this.title);
        writer.writeString(FIELDS[3], ProgramItem.this.subtitle);
        writer.writeString(FIELDS[4], ProgramItem.this.description);
        writer.writeString(FIELDS[5], ProgramItem.this.startTime);
        writer.writeString(FIELDS[6], ProgramItem.this.endTime);
        writer.writeInt(FIELDS[7], ProgramItem.this.length);
        writer.writeString(FIELDS[8], ProgramItem.this.pgRating);
        writer.writeString(FIELDS[9], ProgramItem.this.preRoll);
        writer.writeString(FIELDS[10], ProgramItem.this.postRoll);
        // A null nested object is written as a null field; otherwise the child's own marshaller
        // writes its fields under this key.
        writer.writeObject(FIELDS[11], ProgramItem.this.bumperVideo != null ? ProgramItem.this.bumperVideo.marshaller() : null);
        writer.writeObject(FIELDS[12], ProgramItem.this.relatedVideo != null ? ProgramItem.this.relatedVideo.marshaller() : null);
        writer.writeObject(FIELDS[13], ProgramItem.this.gemius != null ? ProgramItem.this.gemius.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Builds the string on the first call only. Two threads racing here may both build it, but
    // they produce equal text, so whichever write lands last gives the same result.
    if (this.stringCache == null) {
      this.stringCache = "TProgramItem{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "title=" + this.title + ", "
          + "subtitle=" + this.subtitle + ", "
          + "description=" + this.description + ", "
          + "startTime=" + this.startTime + ", "
          + "endTime=" + this.endTime + ", "
          + "length=" + this.length + ", "
          + "pgRating=" + this.pgRating + ", "
          + "preRoll=" + this.preRoll + ", "
          + "postRoll=" + this.postRoll + ", "
          + "bumperVideo=" + this.bumperVideo + ", "
          + "relatedVideo=" + this.relatedVideo + ", "
          + "gemius=" + this.gemius
          + "}";
    }
    return this.stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProgramItem, subclasses included. typename and id skip null checks because the
    // constructor guarantees them.
    if (o instanceof ProgramItem) {
      ProgramItem that = (ProgramItem) o;
      // Each nullable field counts as equal when both sides are null or when its equals says so;
      // nested objects compare through their own field-wise equals.
      return (this.typename.equals(that.typename))
          && (this.id.equals(that.id))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
          && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
          && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
          && ((this.pgRating == null) ? (that.pgRating == null) : this.pgRating.equals(that.pgRating))
          && ((this.preRoll == null) ? (that.preRoll == null) : this.preRoll.equals(that.preRoll))
          && ((this.postRoll == null) ? (that.postRoll == null) : this.postRoll.equals(that.postRoll))
          && ((this.bumperVideo == null) ? (that.bumperVideo == null) : this.bumperVideo.equals(that.bumperVideo))
          && ((this.relatedVideo == null) ? (that.relatedVideo == null) : this.relatedVideo.equals(that.relatedVideo))
          && ((this.gemius == null) ? (that.gemius == null) : this.gemius.equals(that.gemius));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash once and reuses it; the fields are final, so the value cannot change
    // afterwards.
    if (!this.hashCodeComputed) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, counting null as 0. For
      // example, starting at 1 the first multiply gives 1000003, and a typename hash of 5 would
      // then give 1000003 ^ 5 = 1000006. Later products past Integer.MAX_VALUE wrap around
      // silently, and the result is still a usable hash.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
      h *= 1000003;
      h ^= (this.description == null) ? 0 : this.description.hashCode();
      h *= 1000003;
      h ^= (this.startTime == null) ? 0 : this.startTime.hashCode();
      h *= 1000003;
      h ^= (this.endTime == null) ? 0 : this.endTime.hashCode();
      h *= 1000003;
      h ^= (this.length == null) ? 0 : this.length.hashCode();
      h *= 1000003;
      h ^= (this.pgRating == null) ? 0 : this.pgRating.hashCode();
      h *= 1000003;
      h ^= (this.preRoll == null) ? 0 : this.preRoll.hashCode();
      h *= 1000003;
      h ^= (this.postRoll == null) ? 0 : this.postRoll.hashCode();
      h *= 1000003;
      h ^= (this.bumperVideo == null) ? 0 : this.bumperVideo.hashCode();
      h *= 1000003;
      h ^= (this.relatedVideo == null) ? 0 : this.relatedVideo.hashCode();
      h *= 1000003;
      h ^= (this.gemius == null) ? 0 : this.gemius.hashCode();
      // Store the hash before raising the flag; the reverse order could let another thread see the
      // flag set while the cache still reads 0.
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Nested value for the bumperVideo field. It holds a required typename and id plus an optional
   * redirectorGuid and hasDrm, with the same caching and equality pattern as the outer class.
   */
  public static class BumperVideo {
    /**
     * These indexes belong to BumperVideo alone and must match its marshaller and
     * BumperVideoMapper; index 1 is again the ID custom type.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("redirectorGuid", "redirectorGuid", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("hasDrm", "hasDrm", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String redirectorGuid;

    public final Boolean hasDrm;

    public volatile String stringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public BumperVideo(String typename, String id, String redirectorGuid, Boolean hasDrm) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.redirectorGuid = redirectorGuid;
      this.hasDrm = hasDrm;
    }

    public String id() {
      return this.id;
    }

    public String redirectorGuid() {
      return this.redirectorGuid;
    }

    public Boolean hasDrm() {
      return this.hasDrm;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], BumperVideo.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], BumperVideo.this.id);
          writer.writeString(FIELDS[2], BumperVideo.this.redirectorGuid);
          // hasDrm is a boxed Boolean, so null passes through and is written as a null field
          // rather than as false.
          writer.writeBoolean(FIELDS[3], BumperVideo.this.hasDrm);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "BumperVideo{"
            + "__typename=" + this.typename + ", "
            + "id=" + this.id + ", "
            + "redirectorGuid=" + this.redirectorGuid + ", "
            + "hasDrm=" + this.hasDrm
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BumperVideo) {
        BumperVideo that = (BumperVideo) o;
        return (this.typename.equals(that.typename))
            && (this.id.equals(that.id))
            && ((this.redirectorGuid == null) ? (that.redirectorGuid == null) : this.redirectorGuid.equals(that.redirectorGuid))
            && ((this.hasDrm == null) ? (that.hasDrm == null) : this.hasDrm.equals(that.hasDrm));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.redirectorGuid == null) ? 0 : this.redirectorGuid.hashCode();
        h *= 1000003;
        h ^= (this.hasDrm == null) ? 0 : this.hasDrm.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Reads the four fields in FIELDS order and builds a BumperVideo; a null typename or id from
     * the reader makes the constructor throw.
     */
    public static final class BumperVideoMapper implements ResponseFieldMapper<BumperVideo> {
      @Override
      public BumperVideo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String redirectorGuid = reader.readString(FIELDS[2]);
        final Boolean hasDrm = reader.readBoolean(FIELDS[3]);
        return new BumperVideo(typename, id, redirectorGuid, hasDrm);
      }
    }
  }

  /**
   * Nested value for relatedVideo holding only its required typename and id; equality and the hash
   * depend on those two alone.
   */
  public static class RelatedVideo {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public volatile String stringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public RelatedVideo(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RelatedVideo.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], RelatedVideo.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "RelatedVideo{"
            + "__typename=" + this.typename + ", "
            + "id=" + this.id
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedVideo) {
        RelatedVideo that = (RelatedVideo) o;
        return (this.typename.equals(that.typename))
            && (this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Reads the two required fields and builds a RelatedVideo; if either is missing, the
     * constructor throws.
     */
    public static final class RelatedVideoMapper implements ResponseFieldMapper<RelatedVideo> {
      @Override
      public RelatedVideo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new RelatedVideo(typename, id);
      }
    }
  }

  /**
   * Nested value for the gemius field, whose content comes entirely from a fragment. Besides
   * typename, it keeps a Fragments wrapper that the constructor requires to be non-null.
   */
  public static class Gemius {
    /**
     * The second entry is a fragment field keyed on __typename with a condition list holding
     * Gemius. The mapper uses it only through readConditional, and the marshaller never writes it
     * as an ordinary field.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gemius"))
    };

    public final String typename;

    public final Fragments fragments;

    public volatile String stringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public Gemius(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Gemius.this.typename);
          // Fragment fields are written straight into the same writer next to typename rather than
          // under a nested key, the same level the mapper reads them from.
          Gemius.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Gemius{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gemius) {
        Gemius that = (Gemius) o;
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Holds the resolved fragment data for Gemius. The constructor rejects a null GemiusTag, so
     * every Fragments instance carries one.
     */
    public static class Fragments {

      public final GemiusTag gemius;

      public volatile String stringCache;

      public volatile int hashCodeCache;

      public volatile boolean hashCodeComputed;

      public Fragments(GemiusTag gemius) {
        this.gemius = Utils.checkNotNull(gemius, "tGemius == null");
      }

      /**
       * Delegates to the GemiusTag marshaller, which writes the fragment's fields into the
       * caller's writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (Fragments.this.gemius != null) {
              Fragments.this.gemius.marshaller().marshal(writer);
            }
          }
        };
      }

      public GemiusTag gemius() {
        return this.gemius;
      }

      @Override
      public String toString() {
        if (this.stringCache == null) {
          this.stringCache = "Fragments{"
              + "tGemius=" + this.gemius
              + "}";
        }
        return this.stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and the hash rest entirely on the GemiusTag, so two Fragments are equal
          // exactly when their tags are.
          return (this.gemius.equals(that.gemius));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.gemius.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      /**
       * Turns a conditional read into a Fragments object by checking the typename the reader
       * reports.
       */
      public static final class FragmentsMapper {
        public final GemiusTag.GemiusMapper gemiusMapper = new GemiusTag.GemiusMapper();

        /**
         * When conditionalType is in GemiusTag.POSSIBLE_TYPES, the same reader is handed to
         * GemiusMapper. Otherwise tGemius stays null and checkNotNull throws. A typename outside
         * that list therefore never yields a Fragments, and the whole Gemius read fails.
         */
        public Fragments readFragments(ResponseReader reader, String conditionalType) {
          GemiusTag tGemius = null;
          if (GemiusTag.POSSIBLE_TYPES.contains(conditionalType)) {
            tGemius = this.gemiusMapper.map(reader);
          }

          return new Fragments(Utils.checkNotNull(tGemius, "tGemius == null"));
        }
      }
    }

    /**
     * Reads typename, then resolves fragments through readConditional, which supplies the typename
     * to the callback; the Gemius constructor throws if the resulting Fragments is null.
     */
    public static final class GemiusMapper implements ResponseFieldMapper<Gemius> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Gemius map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The anonymous ConditionalTypeReader only forwards to the shared fragmentsMapper, keeping
        // the typename check in one place.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typeName, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, typeName);
          }
        });
        return new Gemius(typename, fragments);
      }

    }
  }

  /**
   * Entry point for reading a ProgramItem from a response. The three child mappers are created
   * once per ProgramItemMapper and reused on every map call, since the shown mappers keep no
   * per-call state.
   */
  public static final class ProgramItemMapper implements ResponseFieldMapper<ProgramItem> {
    public final BumperVideo.BumperVideoMapper bumperVideoMapper = new BumperVideo.BumperVideoMapper();

    public final RelatedVideo.RelatedVideoMapper relatedVideoMapper = new RelatedVideo.RelatedVideoMapper();

    public final Gemius.GemiusMapper gemiusMapper = new Gemius.GemiusMapper();

    @Override
    public ProgramItem map(ResponseReader reader) {
      // Reads in FIELDS order. The reader method used at each index must match the kind declared
      // there, for example readCustomType with a cast at index 1 and readInt at index 7.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String subtitle = reader.readString(FIELDS[3]);
      final String description = reader.readString(FIELDS[4]);
      final String startTime = reader.readString(FIELDS[5]);
      final String endTime = reader.readString(FIELDS[6]);
      final Integer length = reader.readInt(FIELDS[7]);
      final String pgRating = reader.readString(FIELDS[8]);
      final String preRoll = reader.readString(FIELDS[9]);
      final String postRoll = reader.readString(FIELDS[10]);
      // Object fields are read through callbacks, in which the reader passes a reader scoped to
      // the nested object. For a null value the library returns null without running the callback.
      final BumperVideo bumperVideo = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<BumperVideo>() {
        @Override
        public BumperVideo read(ResponseReader reader) {
          return bumperVideoMapper.map(reader);
        }
      });
      final RelatedVideo relatedVideo = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<RelatedVideo>() {
        @Override
        public RelatedVideo read(ResponseReader reader) {
          return relatedVideoMapper.map(reader);
        }
      });
      final Gemius gemius = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Gemius>() {
        @Override
        public Gemius read(ResponseReader reader) {
          return gemiusMapper.map(reader);
        }
      });
      // Non-null checks happen here in the constructor, so a response missing __typename or id
      // fails only after all other fields have been read.
      return new ProgramItem(typename, id, title, subtitle, description, startTime, endTime, length, pgRating, preRoll, postRoll, bumperVideo, relatedVideo, gemius);
    }
  }

}
