/*
 * Holds one "Gemius" response object as four strings and converts it in both directions.
 * GemiusMapper reads the FIELDS entries in index order and passes them to the constructor, and
 * marshaller() writes the same four entries back in the same order. Equality, hashing and the text
 * form all come from the four final fields, and the hash and the text are each computed once and
 * then kept in volatile fields on the instance.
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
 * Immutable value for a "Gemius" response object. Only typename is passed through Utils.checkNotNull. The
 * other three strings may be null, and equals, hashCode and the marshaller all treat null as a
 * value.
 */
public class GemiusTag {
	
	/**
	 * Response fields read by the mapper and written by the marshaller.
	 */
	public static final ResponseField[] FIELDS = {
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
			ResponseField.forString("seriesScs", "seriesScs", null, true, Collections.emptyList()), 
			ResponseField.forString("tipologyScty", "tipologyScty", null, true, Collections.emptyList()),
			ResponseField.forString("titleSct", "titleSct", null, true, Collections.emptyList()) 
	};

	public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Gemius"));

	public final String typename;
	public final String seriesScs;
	public final String tipologyScty;
	public final String titleSct;

	/**
	 * Stays null until the first toString call fills it, and is reused after that.
	 */
	public volatile String stringCache;

	public volatile int hashCodeCache;

	/**
	 * Raised only after hashCodeCache is written, so a thread that reads true through this
	 * volatile also reads the stored hash.
	 */
	public volatile boolean hashCodeComputed;

	public GemiusTag(
			String typename, 
			String seriesScs, 
			String tipologyScty,
			String titleSct) {
		this.typename = Utils.checkNotNull(typename, "__typename == null");
		this.seriesScs = seriesScs;
		this.tipologyScty = tipologyScty;
		this.titleSct = titleSct;
	}

	public String getSeriesScs() {
		return seriesScs;
	}

	public String getTipologyScty() {
		return tipologyScty;
	}

	public String getTitleSct() {
		return titleSct;
	}
	
	/**
	 * Each call returns a new marshaller bound to this instance; it writes in FIELDS index order,
	 * so the written object has the keys the mapper reads.
	 */
	public ResponseFieldMarshaller marshaller() {
		return new ResponseFieldMarshaller() {
			@Override
			public void marshal(ResponseWriter writer) {
				writer.writeString(FIELDS[0], typename);
				writer.writeString(FIELDS[1], seriesScs);
				writer.writeString(FIELDS[2], tipologyScty);
				writer.writeString(FIELDS[3], titleSct);
			}
		};
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Uses instanceof, so a subclass instance with the same four values also compares equal;
		// typename needs no null guard because the constructor checked it.
		if (o instanceof GemiusTag) {
			GemiusTag that = (GemiusTag) o;
			return this.typename.equals(that.typename)
					&& ((this.seriesScs == null) ? (that.seriesScs == null) : this.seriesScs.equals(that.seriesScs))
					&& ((this.tipologyScty == null) ? (that.tipologyScty == null) : this.tipologyScty.equals(that.tipologyScty))
					&& ((this.titleSct == null) ? (that.titleSct == null) : this.titleSct.equals(that.titleSct));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Starts h at 1, then for each field in declaration order multiplies by 1000003 and XORs
		// in that field's hash, with null counting as 0. With all three optional fields null, h is
		// ((1 × 1000003) XOR typename hash), then multiplied by 1000003 three more times, wrapping
		// on int overflow. Swapping the values of two fields changes the result.
		if (!hashCodeComputed) {
			int h = 1;
			h *= 1000003;
			h ^= typename.hashCode();
			h *= 1000003;
			h ^= (this.seriesScs == null) ? 0 : this.seriesScs.hashCode();
			h *= 1000003;
			h ^= (this.tipologyScty == null) ? 0 : this.tipologyScty.hashCode();
			h *= 1000003;
			h ^= (this.titleSct == null) ? 0 : this.titleSct.hashCode();

			hashCodeCache = h;
			hashCodeComputed = true;
		}
		return hashCodeCache;
	}

	@Override
	public String toString() {
		if (stringCache == null) {
			stringCache = "TGemius{" + "__typename=" + typename + ", " + "seriesScs=" + seriesScs + ", " + "tipologyScty=" + tipologyScty + ", " + "titleSct=" + titleSct + "}";
		}
		return stringCache;
	}
	
	public static final class GemiusMapper implements ResponseFieldMapper<GemiusTag> {
		
		@Override
		public GemiusTag map(ResponseReader reader) {
			final String __typename = reader.readString(FIELDS[0]);
			final String seriesScs = reader.readString(FIELDS[1]);
			final String tipologyScty = reader.readString(FIELDS[2]);
			final String titleSct = reader.readString(FIELDS[3]);
			// All four reads happen before the constructor runs, so a missing __typename fails the
			// constructor's check only after every field was read.
			return new GemiusTag(__typename, seriesScs, tipologyScty, titleSct);
		}
	}

}
