/*
 * Holds one "Image" response object as four strings and converts it in both directions.
 * ImageMapper reads the FIELDS entries in index order and passes them to the constructor, and
 * marshaller() writes the same entries back in that order. The false nullable flags on FIELDS[0]
 * and FIELDS[2] match the two arguments the constructor checks. The hash and the text form are
 * computed once per instance and then cached.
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

/**
 * Value for an "Image" response object. Only type and description may be null. Both typename and
 * url go through Utils.checkNotNull, and equals and hashCode call them without a null check.
 */
public class ImageData {
	
	/**
	 * Response fields read by the mapper and written by the marshaller.
	 */
	public static final ResponseField[] FIELDS = {
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("type", "type", null, true, Collections.emptyList()),
			ResponseField.forString("url", "url", null, false, Collections.emptyList()),
			ResponseField.forString("description", "description", null, true, Collections.emptyList()) 
	};

	public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Image"));

	public final String typename;
	
	public final String type;
	
	public final String url;
	
	public final String description;

	public volatile String stringCache;

	public volatile int hashCodeCache;

	/**
	 * Raised only after hashCodeCache is written, so a thread that reads true through this
	 * volatile also reads the stored hash.
	 */
	public volatile boolean hashCodeComputed;

	public ImageData(
			String typename, 
			String type, 
			String url,
			String description) {
		this.typename = Utils.checkNotNull(typename, "__typename == null");
		this.type = type;
		// Runs after the typename check, so when both typename and url are null, the typename
		// message is the one reported.
		this.url = Utils.checkNotNull(url, "url == null");
		this.description = description;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getDescription() {
		return description;
	}
	
	public ResponseFieldMarshaller marshaller() {
		return new ResponseFieldMarshaller() {
			@Override
			public void marshal(ResponseWriter writer) {
				writer.writeString(FIELDS[0], typename);
				// type and description are written as given, null included, matching their
				// nullable FIELDS entries.
				writer.writeString(FIELDS[1], type);
				writer.writeString(FIELDS[2], url);
				writer.writeString(FIELDS[3], description);
			}
		};
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ImageData) {
			ImageData that = (ImageData) o;
			return this.typename.equals(that.typename)
					&& ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
					&& this.url.equals(that.url)
					&& ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (!hashCodeComputed) {
			// For each field in turn, multiplies by 1000003 and XORs in that field's hash, with a
			// null type or description adding 0. An image with only typename and url set hashes to
			// ((((1 × 1000003) XOR typename hash) × 1000003) × 1000003 XOR url hash) × 1000003,
			// with int wrap-around.
			int h = 1;
			h *= 1000003;
			h ^= typename.hashCode();
			h *= 1000003;
			h ^= (this.type == null) ? 0 : this.type.hashCode();
			h *= 1000003;
			h ^= url.hashCode();
			h *= 1000003;
			h ^= (this.description == null) ? 0 : this.description.hashCode();

			hashCodeCache = h;
			hashCodeComputed = true;
		}
		return hashCodeCache;
	}

	@Override
	public String toString() {
		if (stringCache == null) {
			stringCache = "TImage{" + "__typename=" + typename + ", " + "type=" + type + ", " + "url=" + url + ", " + "description=" + description + "}";
		}
		return stringCache;
	}
	
	public static final class ImageMapper implements ResponseFieldMapper<ImageData> {
		
		@Override
		public ImageData map(ResponseReader reader) {
			final String __typename = reader.readString(FIELDS[0]);
			final String type = reader.readString(FIELDS[1]);
			// A response without url yields null here, which fails the constructor's check, so the
			// mapper never returns an ImageData whose url is null.
			final String url = reader.readString(FIELDS[2]);
			final String description = reader.readString(FIELDS[3]);
			return new ImageData(__typename, type, url, description);
		}
	}

}
