/*
 * Models one Circuit from a GraphQL response and converts it both ways. TCircuitMapper reads each
 * field from an Apollo ResponseReader in the order of $responseFields and builds an immutable
 * TCircuit; marshaller writes the same fields back to a ResponseWriter by the same indexes. The
 * nested image and events objects each carry their own field table, Mapper and marshaller. They
 * hold their contents as fragments, ImageData and TCircuitEvent, chosen by the typename the
 * response reports. Equality, hashing and toString cover all thirteen fields.
 */
package fragment;

import app.content.ImageData;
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
 * Fragment TCircuit on Circuit { __typename id title image { __typename ...TImage } city country
 * date start end length laps totalDistance events { __typename ...TCircuitEvent } }.
 */
public class TCircuit {
  /**
   * Positions matter: the mapper and the marshaller both address fields by index, 0 for __typename
   * through 12 for events, so adding or moving an entry means updating both. Only __typename and
   * id are declared non-nullable (the fourth argument, false); every other field may be absent
   * from the response.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("start", "start", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("end", "end", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("laps", "laps", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("totalDistance", "totalDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("events", "events", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The only GraphQL type this fragment applies to; a conditional reader can test a reported
   * typename against it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Circuit"));

  final String __typename;

  final String id;

  final String title;

  final Image image;

  final String city;

  final String country;

  final String date;

  final String start;

  final String end;

  final String length;

  /**
   * Boxed so that a missing laps value stays null instead of becoming 0.
   */
  final Integer laps;

  final String totalDistance;

  /**
   * Null when the response omits events; otherwise holds one Event per list item, in response
   * order.
   */
  final List<Event> events;

  public TCircuit(String __typename, String id, String title, Image image, String city, String country,
      String date, String start, String end, String length, Integer laps, String totalDistance,
      List<Event> events) {
    // Only the two non-nullable fields are checked, and a null here fails with the field name in
    // the message. The other fields accept null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.image = image;
    this.city = city;
    this.country = country;
    this.date = date;
    this.start = start;
    this.end = end;
    this.length = length;
    this.laps = laps;
    this.totalDistance = totalDistance;
    this.events = events;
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

  public Image image() {
    return image;
  }

  public String city() {
    return city;
  }

  public String country() {
    return country;
  }

  public String date() {
    return date;
  }

  public String start() {
    return start;
  }

  public String end() {
    return end;
  }

  public String length() {
    return length;
  }

  public Integer laps() {
    return laps;
  }

  public String totalDistance() {
    return totalDistance;
  }

  public List<Event> events() {
    return events;
  }

  /**
   * Each call makes a new marshaller object, which reads the fields only when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        // A null image is written as a null object; otherwise the Image writes its own fields
        // through its marshaller.
        writer.writeObject($responseFields[3], image != null ? image.marshaller() : null);
        writer.writeString($responseFields[4], city);
        writer.writeString($responseFields[5], country);
        writer.writeString($responseFields[6], date);
        writer.writeString($responseFields[7], start);
        writer.writeString($responseFields[8], end);
        writer.writeString($responseFields[9], length);
        // writeInt takes the boxed value, so a null laps is written as null.
        writer.writeInt($responseFields[10], laps);
        writer.writeString($responseFields[11], totalDistance);
        // Each list element is cast to Event and written as a nested object by that Event's
        // marshaller.
        writer.writeList($responseFields[12], events, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Event) value).marshaller());
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCircuit) {
      TCircuit that = (TCircuit) o;
      // __typename and id can use equals directly because the constructor guarantees they are
      // non-null. The nullable fields go through Objects.equals, so two nulls compare equal.
      return __typename.equals(that.__typename) && id.equals(that.id) && Objects.equals(title, that.title)
          && Objects.equals(image, that.image) && Objects.equals(city, that.city)
          && Objects.equals(country, that.country) && Objects.equals(date, that.date)
          && Objects.equals(start, that.start) && Objects.equals(end, that.end)
          && Objects.equals(length, that.length) && Objects.equals(laps, that.laps)
          && Objects.equals(totalDistance, that.totalDistance) && Objects.equals(events, that.events);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal circuits hash alike.
    return Objects.hash(__typename, id, title, image, city, country, date, start, end, length, laps,
        totalDistance, events);
  }

  @Override
  public String toString() {
    // The nested image and events appear through their own toString methods.
    return "TCircuit{__typename=" + __typename + ", id=" + id + ", title=" + title + ", image=" + image
        + ", city=" + city + ", country=" + country + ", date=" + date + ", start=" + start + ", end=" + end
        + ", length=" + length + ", laps=" + laps + ", totalDistance=" + totalDistance + ", events=" + events + "}";
  }

  public static final class TCircuitMapper implements ResponseFieldMapper<TCircuit> {
    /**
     * The nested mappers are created once per TCircuitMapper and reused for the image and for
     * every event item it reads.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final Event.Mapper eventFieldMapper = new Event.Mapper();

    @Override
    public TCircuit map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The ID custom type is read back as a String, matching the type of the id field.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      // The object reader runs only when the image field is present; a missing image yields null.
      final Image image = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final String city = reader.readString($responseFields[4]);
      final String country = reader.readString($responseFields[5]);
      final String date = reader.readString($responseFields[6]);
      final String start = reader.readString($responseFields[7]);
      final String end = reader.readString($responseFields[8]);
      final String length = reader.readString($responseFields[9]);
      final Integer laps = reader.readInt($responseFields[10]);
      final String totalDistance = reader.readString($responseFields[11]);
      // Each list item is read as an object and mapped by the shared event mapper.
      final List<Event> events = reader.readList($responseFields[12], new ResponseReader.ListReader<Event>() {
        @Override
        public Event read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Event>() {
            @Override
            public Event read(ResponseReader reader) {
              return eventFieldMapper.map(reader);
            }
          });
        }
      });
      // The constructor rejects a null __typename or id read above.
      return new TCircuit(__typename, id, title, image, city, country, date, start, end, length, laps,
          totalDistance, events);
    }
  }

  /** image { __typename ...TImage } */
  public static class Image {
    /**
     * Two entries share the __typename name. Index 0 reads the typename as a string; index 1 is a
     * fragment condition that lets the fragment's fields be read from the same object when the
     * typename is Image.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String __typename;

    final Fragments fragments;

    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments itself must be non-null, even though the imageFragment it holds may be null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return __typename;
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // imageFragment is null when the typename was not an ImageData type, and then only
          // __typename is written.
          if (fragments.imageFragment != null) {
            // The fragment writes its fields into the same writer, so they sit flat in the image
            // object rather than nested.
            fragments.imageFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Compares typename and fragments, so two images with equal ImageData are equal regardless
      // of identity.
      return o == this || (o instanceof Image && __typename.equals(((Image) o).__typename)
          && fragments.equals(((Image) o).fragments));
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, fragments);
    }

    @Override
    public String toString() {
      return "Image{__typename=" + __typename + ", fragments=" + fragments + "}";
    }

    public static class Fragments {
      final ImageData imageFragment;

      public Fragments(ImageData imageFragment) {
        this.imageFragment = imageFragment;
      }

      public ImageData imageFragment() {
        return imageFragment;
      }

      @Override
      public boolean equals(Object o) {
        // Objects.equals is used here because imageFragment may be null.
        return o == this || (o instanceof Fragments && Objects.equals(imageFragment, ((Fragments) o).imageFragment));
      }

      @Override
      public int hashCode() {
        return Objects.hashCode(imageFragment);
      }

      @Override
      public String toString() {
        return "Fragments{tImage=" + imageFragment + "}";
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final ImageData.ImageMapper imageDataMapper = new ImageData.ImageMapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // A type outside ImageData.POSSIBLE_TYPES gives a Fragments holding null rather than
            // an error.
            return new Fragments(ImageData.POSSIBLE_TYPES.contains(conditionalType) ? imageDataMapper.map(reader) : null);
          }
        });
        return new Image(__typename, fragments);
      }
    }
  }

  /** events { __typename ...TCircuitEvent } */
  public static class Event {
    /**
     * Same layout as Image's table, with the fragment condition set to CircuitEvent.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("CircuitEvent"))
    };

    final String __typename;

    final Fragments fragments;

    public Event(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return __typename;
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // No null check is needed here because Event.Fragments refuses a null tCircuitEvent.
          fragments.tCircuitEvent.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      return o == this || (o instanceof Event && __typename.equals(((Event) o).__typename)
          && fragments.equals(((Event) o).fragments));
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, fragments);
    }

    @Override
    public String toString() {
      return "Event{__typename=" + __typename + ", fragments=" + fragments + "}";
    }

    public static class Fragments {
      final TCircuitEvent tCircuitEvent;

      public Fragments(TCircuitEvent tCircuitEvent) {
        // Unlike in Image.Fragments, the fragment here is required.
        this.tCircuitEvent = Utils.checkNotNull(tCircuitEvent, "tCircuitEvent == null");
      }

      public TCircuitEvent tCircuitEvent() {
        return tCircuitEvent;
      }

      @Override
      public boolean equals(Object o) {
        // Calling equals directly on tCircuitEvent works because the constructor keeps it
        // non-null.
        return o == this || (o instanceof Fragments && tCircuitEvent.equals(((Fragments) o).tCircuitEvent));
      }

      @Override
      public int hashCode() {
        return tCircuitEvent.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments{tCircuitEvent=" + tCircuitEvent + "}";
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Event> {
      /**
       * Created once per Event.Mapper; since TCircuitMapper keeps one Event.Mapper, all events of
       * a circuit share it.
       */
      final TCircuitEvent.Mapper tCircuitEventMapper = new TCircuitEvent.Mapper();

      @Override
      public Event map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // A typename outside TCircuitEvent.POSSIBLE_TYPES passes null to Fragments, whose
            // constructor rejects it, so every event item must be a CircuitEvent for mapping to
            // succeed.
            return new Fragments(TCircuitEvent.POSSIBLE_TYPES.contains(conditionalType) ? tCircuitEventMapper.map(reader) : null);
          }
        });
        return new Event(__typename, fragments);
      }
    }
  }
}
