/*
 * Holds one video record from a GraphQL response and converts it in both directions with the
 * Apollo response API: VideoMapper reads a ResponseReader into an immutable Video, and
 * marshaller() writes a Video back to a ResponseWriter. Both sides walk the FIELDS array by index,
 * so the array, the constructor's parameter order, the reads in VideoMapper.map and the writes in
 * marshaller() must stay in step. Image, Category, Tag, Subtitle, Gemius and RelatedNewsfeed are
 * wrappers that pair a __typename with a fragments holder, filled by a conditional read and mapped
 * by a top-level type in this package. BumperVideo instead carries plain scalar fields. Each data
 * class builds its toString() and hashCode() results once, on first call, and keeps them in
 * volatile cache fields.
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
import type.CustomType;

/**
 * Every data field is final and set only by the constructor, so after construction a Video always
 * refers to the same objects. The three $-prefixed cache fields are the only state that changes
 * later. There is no no-argument constructor, so VideoMapper and any other caller must pass all 24
 * values in FIELDS order.
 */
public class Video {
    /**
     * Indices into this array are positional. marshaller() and VideoMapper both address entries as
     * FIELDS[0]..FIELDS[23], and VideoMapper feeds them straight into the constructor in that
     * order. Reordering, inserting or removing an entry must be mirrored in both places. The
     * fourth argument is false only for __typename and id, the two fields the constructor passes
     * through Utils.checkNotNull.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("publicationDate", "publicationDate", null, true, Collections.emptyList()),
            ResponseField.forString("editDate", "editDate", null, true, Collections.emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.emptyList()),
            ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.emptyList()),
            ResponseField.forString("lead", "lead", null, true, Collections.emptyList()),
            ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
            ResponseField.forList("categories", "categories", null, true, Collections.emptyList()),
            ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.emptyList()),
            ResponseField.forBoolean("geoBlock", "geoBlock", null, true, Collections.emptyList()),
            ResponseField.forBoolean("hasDrm", "hasDrm", null, true, Collections.emptyList()),
            ResponseField.forInt("length", "length", null, true, Collections.emptyList()),
            ResponseField.forString("preRoll", "preRoll", null, true, Collections.emptyList()),
            ResponseField.forString("postRoll", "postRoll", null, true, Collections.emptyList()),
            ResponseField.forObject("bumperVideo", "bumperVideo", null, true, Collections.emptyList()),
            ResponseField.forObject("gemius", "gemius", null, true, Collections.emptyList()),
            ResponseField.forString("redirectorGuid", "redirectorGuid", null, true, Collections.emptyList()),
            ResponseField.forList("tags", "tags", null, true, Collections.emptyList()),
            ResponseField.forString("token", "token", null, true, Collections.emptyList()),
            ResponseField.forString("branding", "branding", null, true, Collections.emptyList()),
            ResponseField.forString("url", "url", null, true, Collections.emptyList()),
            ResponseField.forObject("relatedNewsfeed", "relatedNewsfeed", null, true, Collections.emptyList()),
            ResponseField.forList("subtitles", "subtitles", null, true, Collections.emptyList())
    };
    /**
     * An unmodifiable view built from a fixed array, so add() or remove() on it throw
     * UnsupportedOperationException. The nested fragments mappers below do the same kind of
     * membership test against other types' POSSIBLE_TYPES lists.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Video"));
    /**
     * Never null once the constructor returns. It is both the first value VideoMapper reads and
     * the first value marshaller() writes, through FIELDS[0].
     */
    public final String __typename;
    /**
     * Read through a custom-type field declared with CustomType.ID, and VideoMapper casts the
     * result to String. Whatever the reader returns for that scalar must therefore be a String, or
     * the cast throws ClassCastException before the constructor runs.
     */
    public final String id;
    public final String publicationDate;
    public final String editDate;
    public final String title;
    public final String coverTitle;
    public final String lead;
    /**
     * May be null. When present it holds no image data of its own; the data sits in
     * fragments.image, an ImageData that is always non-null.
     */
    public final Image image;
    /**
     * May be null. The elements are the nested Video.Category wrappers, not app.content.Category.
     * equals() and hashCode() go through List.equals and List.hashCode, so element order counts.
     */
    public final List<Category> categories;
    public final Boolean ageRestriction;
    public final Boolean geoBlock;
    public final Boolean hasDrm;
    /**
     * Boxed so that a missing value can stay null instead of turning into 0. hashCode() hashes a
     * null length as 0.
     */
    public final Integer length;
    public final String preRoll;
    public final String postRoll;
    public final BumperVideo bumperVideo;
    public final Gemius gemius;
    public final String redirectorGuid;
    /**
     * The elements are the nested Video.Tag wrappers. Within this class the simple name Tag
     * resolves to the member class, not to the top-level app.content.Tag.
     */
    public final List<Tag> tags;
    public final String token;
    public final String branding;
    public final String url;
    public final RelatedNewsfeed relatedNewsfeed;
    /**
     * The elements are the nested Video.Subtitle wrappers. This field is the last one folded into
     * hashCode(), which XORs it in without a trailing multiply.
     */
    public final List<Subtitle> subtitles;
    // Lazily cached results of toString() and hashCode()
    public volatile String $toString;
    /**
     * $hashCode means something only once $hashCodeMemoized is true. hashCode() writes the value
     * first and the flag second, and both are volatile, so a thread that reads the flag as true
     * also sees the stored hash. Two threads racing on the first call may each compute the hash,
     * but from the same final fields they store the same number.
     */
    public volatile int $hashCode;
    public volatile boolean $hashCodeMemoized;

    /**
     * Stores each reference exactly as given, with no copying. Lists passed in are therefore
     * shared with the caller, and a list changed after the first hashCode() or toString() call
     * leaves those cached results describing its earlier contents.
     */
    public Video(String __typename, String id, String publicationDate, String editDate,
            String title, String coverTitle, String lead, Image image, List<Category> categories,
            Boolean ageRestriction, Boolean geoBlock, Boolean hasDrm, Integer length, String preRoll,
            String postRoll, BumperVideo bumperVideo, Gemius gemius, String redirectorGuid,
            List<Tag> tags, String token, String branding, String url,
            RelatedNewsfeed relatedNewsfeed, List<Subtitle> subtitles) {
        // __typename and id are the only arguments routed through Utils.checkNotNull. equals() and
        // hashCode() later call methods on both without a null test, so a null in either would
        // throw there rather than compare.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        // Every argument after id is stored without a null test. Each of these fields may be null,
        // and equals() and hashCode() both allow for that.
        this.publicationDate = publicationDate;
        this.editDate = editDate;
        this.title = title;
        this.coverTitle = coverTitle;
        this.lead = lead;
        this.image = image;
        this.categories = categories;
        this.ageRestriction = ageRestriction;
        this.geoBlock = geoBlock;
        this.hasDrm = hasDrm;
        this.length = length;
        this.preRoll = preRoll;
        this.postRoll = postRoll;
        this.bumperVideo = bumperVideo;
        this.gemius = gemius;
        this.redirectorGuid = redirectorGuid;
        this.tags = tags;
        this.token = token;
        this.branding = branding;
        this.url = url;
        this.relatedNewsfeed = relatedNewsfeed;
        this.subtitles = subtitles;
    }

    /**
     * The getters below return the stored field unchanged. List getters hand back the same list
     * object the Video holds, not a copy.
     */
    public Boolean getAgeRestriction() {
        return this.ageRestriction;
    }

    public String getBranding() {
        return this.branding;
    }

    public BumperVideo getBumperVideo() {
        return this.bumperVideo;
    }

    public List<Category> getCategories() {
        return this.categories;
    }

    public String getCoverTitle() {
        return this.coverTitle;
    }

    public String getEditDate() {
        return this.editDate;
    }

    public Gemius getGemius() {
        return this.gemius;
    }

    public Boolean getGeoBlock() {
        return this.geoBlock;
    }

    public Boolean getHasDrm() {
        return this.hasDrm;
    }

    public String getId() {
        return this.id;
    }

    public Image getImage() {
        return this.image;
    }

    public String getLead() {
        return this.lead;
    }

    public Integer getLength() {
        return this.length;
    }

    /**
     * Builds a new anonymous marshaller on each call. It reads the Video's fields when marshal
     * runs, not when marshaller() is called, which gives the same result because every data field
     * is final. Writes follow FIELDS from index 0 to 23, the order VideoMapper reads in, so
     * writing a Video and mapping the output rebuilds the same field values.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                // __typename is written first and without a null test; the constructor has already
                // rejected null for it.
                responseWriter.writeString(Video.FIELDS[0], Video.this.__typename);
                // The cast relies on FIELDS[1] being the entry built with ResponseField.forCustomType and
                // CustomType.ID. If another kind of entry ends up at index 1, this cast can throw
                // ClassCastException.
                responseWriter.writeCustom((ResponseField.CustomTypeField) Video.FIELDS[1], Video.this.id);
                // Scalar fields pass their possibly-null values straight to the writer. How a null
                // is written is left to the ResponseWriter implementation.
                responseWriter.writeString(Video.FIELDS[2], Video.this.publicationDate);
                responseWriter.writeString(Video.FIELDS[3], Video.this.editDate);
                responseWriter.writeString(Video.FIELDS[4], Video.this.title);
                responseWriter.writeString(Video.FIELDS[5], Video.this.coverTitle);
                responseWriter.writeString(Video.FIELDS[6], Video.this.lead);
                // Nested objects are copied to a local first, so the null test and the
                // marshaller() call see the same reference. A null image becomes a null marshaller
                // passed to writeObject rather than a skipped field.
                ResponseField responseField = Video.FIELDS[7];
                Image image = Video.this.image;
                responseWriter.writeObject(responseField, image != null ? image.marshaller() : null);
                // Each element is cast to the nested Video.Category and asked for its marshaller
                // with no null test. The list must therefore hold only non-null Video.Category
                // instances, or the write throws ClassCastException or NullPointerException.
                responseWriter.writeList(Video.FIELDS[8], Video.this.categories, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                        // The element's marshaller writes that wrapper's __typename and then its
                        // fragment fields, so each list item is written as a complete object.
                        listItemWriter.writeObject(((Category) obj).marshaller());
                    }
                });
                // The three Boolean flags and the Integer length are written as boxed values, so a
                // null in any of them reaches the writer unchanged.
                responseWriter.writeBoolean(Video.FIELDS[9], Video.this.ageRestriction);
                responseWriter.writeBoolean(Video.FIELDS[10], Video.this.geoBlock);
                responseWriter.writeBoolean(Video.FIELDS[11], Video.this.hasDrm);
                responseWriter.writeInt(Video.FIELDS[12], Video.this.length);
                responseWriter.writeString(Video.FIELDS[13], Video.this.preRoll);
                responseWriter.writeString(Video.FIELDS[14], Video.this.postRoll);
                // Same pattern as image: a null bumperVideo passes null to writeObject. Otherwise
                // BumperVideo's marshaller writes its four scalar fields.
                ResponseField responseField2 = Video.FIELDS[15];
                BumperVideo bumperVideo = Video.this.bumperVideo;
                responseWriter.writeObject(responseField2, bumperVideo != null ? bumperVideo.marshaller() : null);
                // Same null handling as image and bumperVideo. A present gemius writes its
                // __typename and then the GemiusTag fragment fields.
                ResponseField responseField3 = Video.FIELDS[16];
                Gemius gemius = Video.this.gemius;
                responseWriter.writeObject(responseField3, gemius != null ? gemius.marshaller() : null);
                responseWriter.writeString(Video.FIELDS[17], Video.this.redirectorGuid);
                // Items are cast to Video.Tag, the member class, not app.content.Tag. A null item
                // fails on the marshaller() call, as in the categories list.
                responseWriter.writeList(Video.FIELDS[18], Video.this.tags, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                        listItemWriter.writeObject(((Tag) obj).marshaller());
                    }
                });
                // token, branding and url are written back to back, matching FIELDS[19] to
                // FIELDS[21] and the three readString calls in VideoMapper.
                responseWriter.writeString(Video.FIELDS[19], Video.this.token);
                responseWriter.writeString(Video.FIELDS[20], Video.this.branding);
                responseWriter.writeString(Video.FIELDS[21], Video.this.url);
                // A present relatedNewsfeed writes its __typename and then the NewsFeed fragment
                // fields through its own marshaller.
                ResponseField responseField4 = Video.FIELDS[22];
                RelatedNewsfeed relatedNewsfeed = Video.this.relatedNewsfeed;
                responseWriter.writeObject(responseField4, relatedNewsfeed != null ? relatedNewsfeed.marshaller() : null);
                // The last write, FIELDS[23]. The Subtitle cast below refers to the member class
                // Video.Subtitle, because inside Video the simple name resolves to the nested
                // class and not to app.content.Subtitle.
                responseWriter.writeList(Video.FIELDS[23], Video.this.subtitles, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                        listItemWriter.writeObject(((Subtitle) obj).marshaller());
                    }
                });
            }
        };
    }

    public String getPostRoll() {
        return this.postRoll;
    }

    public String getPreRoll() {
        return this.preRoll;
    }

    public String getPublicationDate() {
        return this.publicationDate;
    }

    public String getRedirectorGuid() {
        return this.redirectorGuid;
    }

    public RelatedNewsfeed getRelatedNewsfeed() {
        return this.relatedNewsfeed;
    }

    public List<Subtitle> getSubtitles() {
        return this.subtitles;
    }

    public List<Tag> getTags() {
        return this.tags;
    }

    public String getTitle() {
        return this.title;
    }

    public String getToken() {
        return this.token;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Builds the text on the first call and keeps it in $toString. Nested objects and lists add
     * their own toString() output, so the first call walks the whole object graph. Later calls
     * return the stored string even if a shared list has since changed. Two threads racing here
     * may both build the string, but from the same final fields they get the same text.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "TVideo{__typename=" + this.__typename + ", id=" + this.id + ", publicationDate=" + this.publicationDate + ", editDate=" + this.editDate + ", title=" + this.title + ", coverTitle=" + this.coverTitle + ", lead=" + this.lead + ", image=" + this.image + ", categories=" + this.categories + ", ageRestriction=" + this.ageRestriction + ", geoBlock=" + this.geoBlock + ", hasDrm=" + this.hasDrm + ", length=" + this.length + ", preRoll=" + this.preRoll + ", postRoll=" + this.postRoll + ", bumperVideo=" + this.bumperVideo + ", gemius=" + this.gemius + ", redirectorGuid=" + this.redirectorGuid + ", tags=" + this.tags + ", token=" + this.token + ", branding=" + this.branding + ", url=" + this.url + ", relatedNewsfeed=" + this.relatedNewsfeed + ", subtitles=" + this.subtitles + "}";
        }
        return this.$toString;
    }

    /**
     * Two Videos are equal only when all 24 fields match. The nested ifs stop at the first field
     * that differs, and any mismatch falls through to the return false after the block. Every
     * field that hashCode() folds in is compared here, which keeps equal objects hashing alike.
     */
    public boolean equals(Object obj) {
        // The identity check returns true at once and skips the 24 comparisons when a Video is
        // compared with itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (obj instanceof Video) {
            Video video = (Video) obj;
            // No null check here, because the constructor routes both fields through Utils.checkNotNull. A
            // Video built some other way with a null __typename or id would throw
            // NullPointerException at this line.
            if (this.__typename.equals(video.__typename) && this.id.equals(video.id)) {
                // Each nullable field uses the same test from here on. A null on this side matches
                // only a null on the other side; otherwise the field's own equals decides.
                String str = this.publicationDate;
                if (str == null ? video.publicationDate == null : str.equals(video.publicationDate)) {
                    String str2 = this.editDate;
                    if (str2 == null ? video.editDate == null : str2.equals(video.editDate)) {
                        String str3 = this.title;
                        if (str3 == null ? video.title == null : str3.equals(video.title)) {
                            String str4 = this.coverTitle;
                            if (str4 == null ? video.coverTitle == null : str4.equals(video.coverTitle)) {
                                String str5 = this.lead;
                                if (str5 == null ? video.lead == null : str5.equals(video.lead)) {
                                    Image image = this.image;
                                    // Image.equals compares __typename and the fragments holder,
                                    // and the holder compares its ImageData. Equality therefore
                                    // reaches down to the fragment values, not just to the
                                    // wrapper.
                                    if (image == null ? video.image == null : image.equals(video.image)) {
                                        List<Category> list = this.categories;
                                        // Lists compare element by element in order, so the same
                                        // categories in a different order make two Videos unequal.
                                        if (list == null ? video.categories == null : list.equals(video.categories)) {
                                            Boolean bool = this.ageRestriction;
                                            if (bool == null ? video.ageRestriction == null : bool.equals(video.ageRestriction)) {
                                                Boolean bool2 = this.geoBlock;
                                                if (bool2 == null ? video.geoBlock == null : bool2.equals(video.geoBlock)) {
                                                    Boolean bool3 = this.hasDrm;
                                                    if (bool3 == null ? video.hasDrm == null : bool3.equals(video.hasDrm)) {
                                                        Integer num = this.length;
                                                        // length is an Integer, so Integer.equals compares
                                                        // the values; two separately boxed 500s match here
                                                        // even when they are different objects.
                                                        if (num == null ? video.length == null : num.equals(video.length)) {
                                                            String str6 = this.preRoll;
                                                            if (str6 == null ? video.preRoll == null : str6.equals(video.preRoll)) {
                                                                String str7 = this.postRoll;
                                                                if (str7 == null ? video.postRoll == null : str7.equals(video.postRoll)) {
                                                                    BumperVideo bumperVideo = this.bumperVideo;
                                                                    // BumperVideo.equals compares all four of its
                                                                    // fields, including id and the nullable
                                                                    // redirectorGuid and hasDrm.
                                                                    if (bumperVideo == null ? video.bumperVideo == null : bumperVideo.equals(video.bumperVideo)) {
                                                                        Gemius gemius = this.gemius;
                                                                        if (gemius == null ? video.gemius == null : gemius.equals(video.gemius)) {
                                                                            String str8 = this.redirectorGuid;
                                                                            if (str8 == null ? video.redirectorGuid == null : str8.equals(video.redirectorGuid)) {
                                                                                List<Tag> list2 = this.tags;
                                                                                if (list2 == null ? video.tags == null : list2.equals(video.tags)) {
                                                                                    String str9 = this.token;
                                                                                    if (str9 == null ? video.token == null : str9.equals(video.token)) {
                                                                                        String str10 = this.branding;
                                                                                        if (str10 == null ? video.branding == null : str10.equals(video.branding)) {
                                                                                            String str11 = this.url;
                                                                                            if (str11 == null ? video.url == null : str11.equals(video.url)) {
                                                                                                RelatedNewsfeed relatedNewsfeed = this.relatedNewsfeed;
                                                                                                if (relatedNewsfeed == null ? video.relatedNewsfeed == null : relatedNewsfeed.equals(video.relatedNewsfeed)) {
                                                                                                    // The last comparison reads both subtitles lists
                                                                                                    // into locals but applies the same null-or-equals
                                                                                                    // test as the fields above.
                                                                                                    List<Subtitle> list3 = this.subtitles;
                                                                                                    List<Subtitle> list4 = video.subtitles;
                                                                                                    if (list3 == null ? list4 == null : list3.equals(list4)) {
                                                                                                        // Reached only when all 24 comparisons have passed.
                                                                                                        return true;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when obj is a Video but at least one field differs.
            return false;
        }
        // Reached when obj is null or not a Video.
        return false;
    }

    /**
     * Folds the same 24 fields that equals() compares, in FIELDS order, so equal Videos always get
     * equal hashes. Each step XORs in one field's hash, using 0 for null, and multiplies by
     * 1000003, and int overflow wraps silently. For example, if __typename hashed to 0, the first
     * step would give 1000003 * 1000003 = 1000006000009, which wraps to -721379959 as an int.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // __typename and id are hashed without null tests because the constructor rejects null
            // for both. The outer multiply leaves the running value ready for the next XOR.
            int hash = ((this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003;
            // Each nullable field adds 0 when null. A Video with every optional field null
            // therefore still gets a hash that depends on __typename, id and the number of
            // multiply steps.
            hash = (hash ^ (publicationDate == null ? 0 : publicationDate.hashCode())) * 1000003;
            hash = (hash ^ (editDate == null ? 0 : editDate.hashCode())) * 1000003;
            hash = (hash ^ (title == null ? 0 : title.hashCode())) * 1000003;
            hash = (hash ^ (coverTitle == null ? 0 : coverTitle.hashCode())) * 1000003;
            hash = (hash ^ (lead == null ? 0 : lead.hashCode())) * 1000003;
            hash = (hash ^ (image == null ? 0 : image.hashCode())) * 1000003;
            hash = (hash ^ (categories == null ? 0 : categories.hashCode())) * 1000003;
            hash = (hash ^ (ageRestriction == null ? 0 : ageRestriction.hashCode())) * 1000003;
            hash = (hash ^ (geoBlock == null ? 0 : geoBlock.hashCode())) * 1000003;
            hash = (hash ^ (hasDrm == null ? 0 : hasDrm.hashCode())) * 1000003;
            hash = (hash ^ (length == null ? 0 : length.hashCode())) * 1000003;
            hash = (hash ^ (preRoll == null ? 0 : preRoll.hashCode())) * 1000003;
            hash = (hash ^ (postRoll == null ? 0 : postRoll.hashCode())) * 1000003;
            hash = (hash ^ (bumperVideo == null ? 0 : bumperVideo.hashCode())) * 1000003;
            hash = (hash ^ (gemius == null ? 0 : gemius.hashCode())) * 1000003;
            hash = (hash ^ (redirectorGuid == null ? 0 : redirectorGuid.hashCode())) * 1000003;
            hash = (hash ^ (tags == null ? 0 : tags.hashCode())) * 1000003;
            hash = (hash ^ (token == null ? 0 : token.hashCode())) * 1000003;
            hash = (hash ^ (branding == null ? 0 : branding.hashCode())) * 1000003;
            hash = (hash ^ (url == null ? 0 : url.hashCode())) * 1000003;
            hash = (hash ^ (relatedNewsfeed == null ? 0 : relatedNewsfeed.hashCode())) * 1000003;
            // subtitles is XORed in without a trailing multiply, so the stored hash is the running
            // value XOR the list's hash.
            List<Subtitle> list = this.subtitles;
            this.$hashCode = hash ^ (list != null ? list.hashCode() : 0);
            // The flag is set after $hashCode is stored. A reader that sees true therefore never
            // returns the field's default 0 in place of the computed value.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Wraps the image object as a __typename plus an ImageFragments holder. ImageMapper fills it
     * from a response and marshaller() writes it back in the same order. Both constructor
     * arguments are required, so every Image carries a fragment.
     */
    public static class Image {
        /**
         * Both entries use the response name __typename. FIELDS[0] reads the type string as a
         * plain value, while FIELDS[1] is the fragment entry given to readConditional, with the
         * single type condition Image; the reader passes that type name to the fragments mapper.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))};
        public final String __typename;
        public final ImageFragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * Holds the one fragment this wrapper can carry, an ImageData. The constructor rejects
         * null, so an ImageFragments always has an image and its equals and hashCode can use it
         * directly.
         */
        public static class ImageFragments {
            public final ImageData image;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            /**
             * Turns the type name from readConditional into an ImageFragments. It keeps one
             * ImageData mapper and reuses it for every call.
             */
            public static final class ImageFragmentsMapper {
                public final ImageData.ImageMapper imageFieldMapper = new ImageData.ImageMapper();

                public ImageFragments map(ResponseReader responseReader, String str) {
                    // The ImageData mapper runs only when the type name appears in
                    // ImageData.POSSIBLE_TYPES. For any other name imageData stays null and
                    // checkNotNull below throws NullPointerException with the message tImage ==
                    // null, so an unrecognised type fails the whole read rather than producing an
                    // empty fragment.
                    boolean contains = ImageData.POSSIBLE_TYPES.contains(str);
                    ImageData imageData = null;
                    if (contains) {
                        imageData = this.imageFieldMapper.map(responseReader);
                    }

                    return new ImageFragments(Utils.checkNotNull(imageData, "tImage == null"));
                }
            }

            /**
             * The mapper above has already checked for null, and this second check covers direct
             * construction by other callers.
             */
            public ImageFragments(ImageData imageData) {
                this.image = Utils.checkNotNull(imageData, "tImage == null");
            }

            /**
             * Writes the ImageData fields into the same writer the enclosing Image uses. They end
             * up beside __typename in one object rather than under a nested key, mirroring how
             * readConditional read them from the same level.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        ImageData imageData = ImageFragments.this.image;
                        if (imageData != null) {
                            imageData.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public ImageData getImage() {
                return image;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tImage=" + image + "}";
                }
                return this.$toString;
            }

            /**
             * Compares only the wrapped ImageData. The constructor guarantees image is non-null,
             * so calling image.equals here cannot throw.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ImageFragments)) {
                    return false;
                }
                return image.equals(((ImageFragments) obj).image);
            }

            /**
             * XORs the ImageData hash with 1000003 and caches the result. For example, an image
             * hashing to 0 gives 1000003, so the holder's hash differs from the bare fragment's.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = image.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads __typename first and then the conditional fragment, and passes both to the
         * constructor, which throws if either is null.
         */
        public static final class ImageMapper implements ResponseFieldMapper<Image> {
            public final ImageFragments.ImageFragmentsMapper imageFragmentsFieldMapper = new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image map(ResponseReader responseReader) {
                // Java evaluates constructor arguments left to right, so FIELDS[0] is read before
                // the fragment, in the same order marshaller() writes them.
                return new Image(responseReader.readString(Image.FIELDS[0]), responseReader.readConditional(Image.FIELDS[1], new ResponseReader.ConditionalTypeReader<ImageFragments>() {
                    @Override
                    public ImageFragments read(String str, ResponseReader responseReader2) {
                        // The type name passed in by readConditional goes straight to the
                        // fragments mapper, which decides from it whether ImageData can be built.
                        return ImageMapper.this.imageFragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull. equals() and hashCode() call methods on both fields
         * without null tests.
         */
        public Image(String obj, ImageFragments imageFragments) {
            this.__typename = Utils.checkNotNull(obj, "__typename == null");
            this.fragments = Utils.checkNotNull(imageFragments, "fragments == null");
        }

        /**
         * Static form of getFragments, used by marshaller() below. Passing null throws
         * NullPointerException because image is dereferenced without a test.
         */
        public static ImageFragments fragmentsOf(Image image) {
            return image.fragments;
        }

        public ImageFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename and then has the fragments marshaller write the ImageData fields into
         * the same writer. This matches the order ImageMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Image.FIELDS[0], Image.this.__typename);
                    Image.fragmentsOf(Image.this).marshaller().marshal(responseWriter);
                }
            };
        }

        /**
         * Caches the text on first use, as Video.toString does. The fragments part comes from
         * ImageFragments.toString, which is cached too.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Image)) {
                return false;
            }
            Image image = (Image) obj;
            // Neither field can be null after construction, so both equals calls run without null
            // tests. Both must match for the result to be true.
            return this.__typename.equals(image.__typename) && this.fragments.equals(image.fragments);
        }

        /**
         * Same fold as Video.hashCode over two fields. With a __typename hash t and a fragments
         * hash f, the result is ((t ^ 1000003) * 1000003) ^ f, computed on the first call only.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same wrapper shape as Image, here around a NewsFeed fragment whose type condition in FIELDS
     * is NewsFeed. It is read and written at Video.FIELDS[22].
     */
    public static class RelatedNewsfeed {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsFeed"))};
        public final String __typename;
        public final RelatedNewsfeedFragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * Its only fragment is a NewsFeed, and the constructor rejects null for it, so equals and
         * hashCode call it without tests.
         */
        public static class RelatedNewsfeedFragments {
            public final NewsFeed newsFeed;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            /**
             * Keeps one NewsFeed.NewsFeedMapper and reuses it on each map call. It holds no other
             * state.
             */
            public static final class RelatedNewsfeedFragmentsMapper {
                public final NewsFeed.NewsFeedMapper newsFeedFieldMapper = new NewsFeed.NewsFeedMapper();

                public RelatedNewsfeedFragments map(ResponseReader responseReader, String str) {
                    // A type name missing from NewsFeed.POSSIBLE_TYPES leaves newsFeed null.
                    // checkNotNull below then throws NullPointerException with the message
                    // tNewsFeed == null, ending the read of the enclosing Video.
                    boolean contains = NewsFeed.POSSIBLE_TYPES.contains(str);
                    NewsFeed newsFeed = null;
                    if (contains) {
                        newsFeed = this.newsFeedFieldMapper.map(responseReader);
                    }

                    return new RelatedNewsfeedFragments(Utils.checkNotNull(newsFeed, "tNewsFeed == null"));
                }
            }

            public RelatedNewsfeedFragments(NewsFeed newsFeed) {
                this.newsFeed = Utils.checkNotNull(newsFeed, "tNewsFeed == null");
            }

            /**
             * Delegates to the NewsFeed marshaller with the same writer, so the feed's fields are
             * written flat beside RelatedNewsfeed's __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        NewsFeed newsFeed = RelatedNewsfeedFragments.this.newsFeed;
                        if (newsFeed != null) {
                            newsFeed.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public NewsFeed getNewsFeed() {
                return newsFeed;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tNewsFeed=" + newsFeed + "}";
                }
                return this.$toString;
            }

            /**
             * Equality rests entirely on the NewsFeed values. Two holders wrapping equal feeds are
             * equal even when they are different objects.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof RelatedNewsfeedFragments)) {
                    return false;
                }
                return newsFeed.equals(((RelatedNewsfeedFragments) obj).newsFeed);
            }

            /**
             * Same XOR with 1000003 as the other fragment holders. The result is worked out once
             * and kept in the volatile cache fields.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = newsFeed.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Builds a RelatedNewsfeed from one response object: the type string from FIELDS[0], then
         * the NewsFeed fragment through readConditional on FIELDS[1].
         */
        public static final class RelatedNewsfeedMapper implements ResponseFieldMapper<RelatedNewsfeed> {
            public final RelatedNewsfeedFragments.RelatedNewsfeedFragmentsMapper relatedNewsfeedFragmentsFieldMapper = new RelatedNewsfeedFragments.RelatedNewsfeedFragmentsMapper();

            @Override
            public RelatedNewsfeed map(ResponseReader responseReader) {
                // The ConditionalTypeReader below receives the type name and the reader for the
                // same object, and forwards both to the fragments mapper.
                return new RelatedNewsfeed(responseReader.readString(RelatedNewsfeed.FIELDS[0]), responseReader.readConditional(RelatedNewsfeed.FIELDS[1], new ResponseReader.ConditionalTypeReader<RelatedNewsfeedFragments>() {
                    @Override
                    public RelatedNewsfeedFragments read(String str, ResponseReader responseReader2) {
                        return RelatedNewsfeedMapper.this.relatedNewsfeedFragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Both arguments are required: a null type string throws with the message __typename ==
         * null, and a null holder with fragments == null.
         */
        public RelatedNewsfeed(String str, RelatedNewsfeedFragments relatedNewsfeedFragments) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(relatedNewsfeedFragments, "fragments == null");
        }

        public static RelatedNewsfeedFragments fragmentsOf(RelatedNewsfeed relatedNewsfeed) {
            return relatedNewsfeed.fragments;
        }

        public RelatedNewsfeedFragments getFragments() {
            return fragments;
        }

        /**
         * Writes in the order RelatedNewsfeedMapper reads, the type string first and then the
         * fragment fields through the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(RelatedNewsfeed.FIELDS[0], RelatedNewsfeed.this.__typename);
                    RelatedNewsfeed.fragmentsOf(RelatedNewsfeed.this).marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RelatedNewsfeed{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RelatedNewsfeed)) {
                return false;
            }
            RelatedNewsfeed relatedNewsfeed = (RelatedNewsfeed) obj;
            // The type strings are compared first, so the fragments are compared only when they
            // match.
            return this.__typename.equals(relatedNewsfeed.__typename) && this.fragments.equals(relatedNewsfeed.fragments);
        }

        /**
         * Two-field fold, ((t ^ 1000003) * 1000003) ^ f, the same formula as Image.hashCode,
         * cached after the first call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * This nested wrapper shares its simple name with the top-level app.content.Subtitle. Inside
     * Video the nested class wins, which is why the fragment field, its mapper and the
     * POSSIBLE_TYPES check spell out the top-level type with its package.
     */
    public static class Subtitle {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Subtitle"))};
        public final String __typename;
        public final SubtitleFragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public static class SubtitleFragments {
            /**
             * Written with its package so it names the top-level type. A bare Subtitle here would
             * mean this wrapper class itself.
             */
            public final app.content.Subtitle subtitle;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public static final class SubtitleFragmentsMapper {
                /**
                 * The top-level type's mapper is called Mapper, not SubtitleMapper as in this
                 * wrapper. Renaming either one means updating this line.
                 */
                public final app.content.Subtitle.Mapper subtitleFieldMapper = new app.content.Subtitle.Mapper();

                public SubtitleFragments map(ResponseReader responseReader, String str) {
                    app.content.Subtitle subtitle = null;
                    // Builds the fragment only for type names listed in
                    // app.content.Subtitle.POSSIBLE_TYPES. Otherwise subtitle stays null and
                    // checkNotNull below throws NullPointerException with the message tSubtitle ==
                    // null.
                    if (app.content.Subtitle.POSSIBLE_TYPES.contains(str)) {
                        subtitle = this.subtitleFieldMapper.map(responseReader);
                    }

                    return new SubtitleFragments(Utils.checkNotNull(subtitle, "tSubtitle == null"));
                }
            }

            public SubtitleFragments(app.content.Subtitle subtitle) {
                this.subtitle = Utils.checkNotNull(subtitle, "tSubtitle == null");
            }

            /**
             * Passes the shared writer on to the top-level Subtitle's marshaller, so its fields
             * land in the same list item as this wrapper's __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        app.content.Subtitle subtitle = SubtitleFragments.this.subtitle;
                        if (subtitle != null) {
                            subtitle.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public app.content.Subtitle getSubtitle() {
                return subtitle;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tSubtitle=" + subtitle + "}";
                }
                return this.$toString;
            }

            /**
             * Compares only the wrapped top-level Subtitle. It is non-null by construction, so the
             * call cannot throw for that reason.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SubtitleFragments)) {
                    return false;
                }
                return subtitle.equals(((SubtitleFragments) obj).subtitle);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = subtitle.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Used by VideoMapper for each item of the subtitles list: the type string comes from
         * FIELDS[0] and the fragment through readConditional on FIELDS[1].
         */
        public static final class SubtitleMapper implements ResponseFieldMapper<Subtitle> {
            public final SubtitleFragments.SubtitleFragmentsMapper subtitleFragmentsFieldMapper = new SubtitleFragments.SubtitleFragmentsMapper();

            @Override
            public Subtitle map(ResponseReader responseReader) {
                return new Subtitle(responseReader.readString(Subtitle.FIELDS[0]), responseReader.readConditional(Subtitle.FIELDS[1], new ResponseReader.ConditionalTypeReader<SubtitleFragments>() {
                    @Override
                    public SubtitleFragments read(String str, ResponseReader responseReader2) {
                        return SubtitleMapper.this.subtitleFragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Rejects null for either argument, so each Subtitle in a Video's list always carries both
         * a type string and a fragment holder.
         */
        public Subtitle(String str, SubtitleFragments subtitleFragments) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(subtitleFragments, "fragments == null");
        }

        public static SubtitleFragments fragmentsOf(Subtitle subtitle) {
            return subtitle.fragments;
        }

        public SubtitleFragments getFragments() {
            return fragments;
        }

        /**
         * Writes the type string first and then the fragment through the same writer, matching the
         * read order in SubtitleMapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Subtitle.FIELDS[0], Subtitle.this.__typename);
                    Subtitle.fragmentsOf(Subtitle.this).marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Subtitle{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Subtitle)) {
                return false;
            }
            Subtitle subtitle = (Subtitle) obj;
            return this.__typename.equals(subtitle.__typename) && this.fragments.equals(subtitle.fragments);
        }

        /**
         * Same two-field formula as the other wrappers. Because it is cached, a Subtitle's hash is
         * computed once even when the enclosing Video's list hash is taken many times.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same wrapper shape as Subtitle, around the top-level app.content.Tag. The nested name hides
     * the top-level one inside Video, so the top-level type is always written with its package.
     */
    public static class Tag {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Tag"))};
        public final String __typename;
        public final TagFragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public static class TagFragments {
            /**
             * The package prefix is needed here; a bare Tag would refer back to this enclosing
             * wrapper class.
             */
            public final app.content.Tag tag;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public static final class TagFragmentsMapper {
                /**
                 * As with Subtitle, the top-level type's mapper is named Mapper, while this
                 * wrapper's own mapper is TagMapper.
                 */
                public final app.content.Tag.Mapper tagFieldMapper = new app.content.Tag.Mapper();

                public TagFragments map(ResponseReader responseReader, String str) {
                    app.content.Tag tag = null;
                    // Only a type name listed in app.content.Tag.POSSIBLE_TYPES leads to a mapped
                    // tag. Any other name leaves tag null, and checkNotNull below throws
                    // NullPointerException with the message tTag == null.
                    if (app.content.Tag.POSSIBLE_TYPES.contains(str)) {
                        tag = this.tagFieldMapper.map(responseReader);
                    }

                    return new TagFragments(Utils.checkNotNull(tag, "tTag == null"));
                }
            }

            public TagFragments(app.content.Tag tag) {
                this.tag = Utils.checkNotNull(tag, "tTag == null");
            }

            /**
             * Writes the top-level tag's fields through the same writer, so they sit beside the
             * wrapper's __typename in the same list item.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        app.content.Tag tag = TagFragments.this.tag;
                        if (tag != null) {
                            tag.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public app.content.Tag getTag() {
                return tag;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tTag=" + tag + "}";
                }
                return this.$toString;
            }

            /**
             * Compares only the wrapped tag. As with the other holders, an ImageFragments or other
             * holder type passed in returns false at the instanceof test.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TagFragments)) {
                    return false;
                }
                return tag.equals(((TagFragments) obj).tag);
            }

            /**
             * Gives tag.hashCode() ^ 1000003, cached in the volatile pair with the value stored
             * before the flag.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = tag.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Called by VideoMapper once for each item of the tags list. Each call builds a new Tag
         * wrapper and its fragment.
         */
        public static final class TagMapper implements ResponseFieldMapper<Tag> {
            public final TagFragments.TagFragmentsMapper tagFragmentsFieldMapper = new TagFragments.TagFragmentsMapper();

            @Override
            public Tag map(ResponseReader responseReader) {
                return new Tag(responseReader.readString(Tag.FIELDS[0]), responseReader.readConditional(Tag.FIELDS[1], new ResponseReader.ConditionalTypeReader<TagFragments>() {
                    @Override
                    public TagFragments read(String str, ResponseReader responseReader2) {
                        return TagMapper.this.tagFragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Both values are required; VideoMapper relies on these checks, together with the
         * fragments mapper's own check, to reject an incomplete tag.
         */
        public Tag(String str, TagFragments tagFragments) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(tagFragments, "fragments == null");
        }

        public static TagFragments fragmentsOf(Tag tag) {
            return tag.fragments;
        }

        public TagFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Tag.FIELDS[0], Tag.this.__typename);
                    // fragmentsOf cannot return null here because the constructor rejected a null
                    // holder.
                    Tag.fragmentsOf(Tag.this).marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tag{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Tag)) {
                return false;
            }
            Tag tag = (Tag) obj;
            // __typename and fragments are both non-null by construction, so equality reduces to
            // two equals calls combined with &&.
            return this.__typename.equals(tag.__typename) && this.fragments.equals(tag.fragments);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same wrapper shape as Image, around a GemiusTag fragment; the type condition in FIELDS is
     * the single name Gemius. It fills Video.FIELDS[16].
     */
    public static class Gemius {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gemius"))};
        public final String __typename;
        public final GemiusFragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public static class GemiusFragments {
            /**
             * The field name differs from its type: it holds a GemiusTag, never a Gemius wrapper.
             * It is non-null by construction.
             */
            public final GemiusTag gemius;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public static final class GemiusFragmentsMapper {
                /**
                 * The fragment type's mapper is GemiusTag.GemiusMapper, and it is a different
                 * class from this wrapper's own Gemius.GemiusMapper below.
                 */
                public final GemiusTag.GemiusMapper gemiusFieldMapper = new GemiusTag.GemiusMapper();

                public GemiusFragments map(ResponseReader responseReader, String str) {
                    GemiusTag gemiusTag = null;
                    // A type name missing from GemiusTag.POSSIBLE_TYPES leaves gemiusTag null.
                    // checkNotNull below then throws NullPointerException with the message tGemius
                    // == null.
                    if (GemiusTag.POSSIBLE_TYPES.contains(str)) {
                        gemiusTag = this.gemiusFieldMapper.map(responseReader);
                    }

                    return new GemiusFragments(Utils.checkNotNull(gemiusTag, "tGemius == null"));
                }
            }

            public GemiusFragments(GemiusTag gemiusTag) {
                this.gemius = Utils.checkNotNull(gemiusTag, "tGemius == null");
            }

            /**
             * Delegates to the GemiusTag marshaller using the shared writer, so no nested key
             * separates its fields from the wrapper's __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        GemiusTag gemiusTag = GemiusFragments.this.gemius;
                        if (gemiusTag != null) {
                            gemiusTag.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public GemiusTag getGemius() {
                return gemius;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tGemius=" + gemius + "}";
                }
                return this.$toString;
            }

            /**
             * Equality rests on the GemiusTag values alone.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof GemiusFragments)) {
                    return false;
                }
                return gemius.equals(((GemiusFragments) obj).gemius);
            }

            /**
             * Caches gemius.hashCode() ^ 1000003 on the first call.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = gemius.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads one gemius object: the type string from FIELDS[0] and the fragment through
         * readConditional on FIELDS[1], then builds a new Gemius from both.
         */
        public static final class GemiusMapper implements ResponseFieldMapper<Gemius> {
            public final GemiusFragments.GemiusFragmentsMapper gemiusFragmentsFieldMapper = new GemiusFragments.GemiusFragmentsMapper();

            @Override
            public Gemius map(ResponseReader responseReader) {
                return new Gemius(responseReader.readString(Gemius.FIELDS[0]), responseReader.readConditional(Gemius.FIELDS[1], new ResponseReader.ConditionalTypeReader<GemiusFragments>() {
                    @Override
                    public GemiusFragments read(String str, ResponseReader responseReader2) {
                        return GemiusMapper.this.gemiusFragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * A null type string throws with the message __typename == null, and a null holder with
         * fragments == null.
         */
        public Gemius(String str, GemiusFragments gemiusFragments) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(gemiusFragments, "fragments == null");
        }

        public static GemiusFragments fragmentsOf(Gemius gemius) {
            return gemius.fragments;
        }

        public GemiusFragments getFragments() {
            return fragments;
        }

        /**
         * Writes the type string first and then the GemiusTag fields through the same writer,
         * matching the order GemiusMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Gemius.FIELDS[0], Gemius.this.__typename);
                    Gemius.fragmentsOf(Gemius.this).marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Gemius{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Gemius)) {
                return false;
            }
            Gemius gemius = (Gemius) obj;
            // The type strings are compared before the fragments, so the fragment comparison runs
            // only when they match.
            return this.__typename.equals(gemius.__typename) && this.fragments.equals(gemius.fragments);
        }

        /**
         * Same two-field formula, ((t ^ 1000003) * 1000003) ^ f, kept in the cache fields after
         * the first call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Unlike the other nested types it holds plain scalar fields instead of a fragment, read and
     * written one by one through its own four-entry FIELDS array. Its equals() and hashCode()
     * cover all four fields.
     */
    public static class BumperVideo {
        /**
         * As in Video.FIELDS, only __typename and id carry false as the fourth argument, and id is
         * built with ResponseField.forCustomType and CustomType.ID. The mapper and marshaller cast that entry to
         * ResponseField.CustomTypeField.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("redirectorGuid", "redirectorGuid", null, true, Collections.emptyList()), ResponseField.forBoolean("hasDrm", "hasDrm", null, true, Collections.emptyList())};
        public final String __typename;
        public final String id;
        public final String redirectorGuid;
        public final Boolean hasDrm;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * Stateless: it holds no nested mappers and builds a new BumperVideo on each call.
         */
        public static final class BumperVideoMapper implements ResponseFieldMapper<BumperVideo> {
            @Override
            public BumperVideo map(ResponseReader responseReader) {
                // Java evaluates constructor arguments left to right, so the four reads run in
                // FIELDS order. The id from readCustomType is cast to String and must be one, or a
                // ClassCastException ends the read.
                return new BumperVideo(responseReader.readString(BumperVideo.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) BumperVideo.FIELDS[1]), responseReader.readString(BumperVideo.FIELDS[2]), responseReader.readBoolean(BumperVideo.FIELDS[3]));
            }
        }

        /**
         * __typename and id go through Utils.checkNotNull. redirectorGuid and hasDrm may be null and are
         * stored as given.
         */
        public BumperVideo(String str, String str2, String str3, Boolean bool) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.id = Utils.checkNotNull(str2, "id == null");
            this.redirectorGuid = str3;
            this.hasDrm = bool;
        }

        public Boolean getHasDrm() {
            return this.hasDrm;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Writes the four fields in FIELDS order, index 0 to 3, the same order BumperVideoMapper
         * reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(BumperVideo.FIELDS[0], BumperVideo.this.__typename);
                    // This cast relies on FIELDS[1] being the custom-type entry. Moving another
                    // entry to index 1 makes this line throw ClassCastException.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) BumperVideo.FIELDS[1], BumperVideo.this.id);
                    responseWriter.writeString(BumperVideo.FIELDS[2], BumperVideo.this.redirectorGuid);
                    responseWriter.writeBoolean(BumperVideo.FIELDS[3], BumperVideo.this.hasDrm);
                }
            };
        }

        public String getRedirectorGuid() {
            return this.redirectorGuid;
        }

        /**
         * Caches the text on first use. Its four fields are immutable references, so the cached
         * text stays accurate.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "BumperVideo{__typename=" + this.__typename + ", id=" + this.id + ", redirectorGuid=" + this.redirectorGuid + ", hasDrm=" + this.hasDrm + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BumperVideo)) {
                return false;
            }
            BumperVideo bumperVideo = (BumperVideo) obj;
            // __typename and id are compared without null tests because the constructor rejects
            // null for both. redirectorGuid and hasDrm treat two nulls as equal.
            return this.__typename.equals(bumperVideo.__typename) && this.id.equals(bumperVideo.id)
                    && (this.redirectorGuid == null ? bumperVideo.redirectorGuid == null : this.redirectorGuid.equals(bumperVideo.redirectorGuid))
                    && (this.hasDrm == null ? bumperVideo.hasDrm == null : this.hasDrm.equals(bumperVideo.hasDrm));
        }

        /**
         * Same fold as the other hashes over four fields, with a null redirectorGuid or hasDrm
         * adding 0. After caching, the first call returns the local value rather than rereading
         * the volatile field.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (redirectorGuid == null ? 0 : redirectorGuid.hashCode())) * 1000003) ^ (hasDrm == null ? 0 : hasDrm.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
                return hash;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holds one mapper for each nested type, created with the VideoMapper and reused across map
     * calls. It keeps no other state.
     */
    public static final class VideoMapper implements ResponseFieldMapper<Video> {
        public final Image.ImageMapper imageFieldMapper = new Image.ImageMapper();
        public final Category.CategoryMapper categoryFieldMapper = new Category.CategoryMapper();
        public final BumperVideo.BumperVideoMapper bumperVideoFieldMapper = new BumperVideo.BumperVideoMapper();
        public final Gemius.GemiusMapper gemiusFieldMapper = new Gemius.GemiusMapper();
        public final Tag.TagMapper tagFieldMapper = new Tag.TagMapper();
        public final RelatedNewsfeed.RelatedNewsfeedMapper relatedNewsfeedFieldMapper = new RelatedNewsfeed.RelatedNewsfeedMapper();
        public final Subtitle.SubtitleMapper subtitleFieldMapper = new Subtitle.SubtitleMapper();

        @Override
        public Video map(ResponseReader responseReader) {
            // Reads all 24 FIELDS entries in index order through the constructor's argument list.
            // A failure anywhere aborts the whole read with that exception: an unknown fragment
            // type in a nested mapper, a failed id cast, or a null __typename or id in the
            // constructor.
            return new Video(responseReader.readString(Video.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Video.FIELDS[1]), responseReader.readString(Video.FIELDS[2]), responseReader.readString(Video.FIELDS[3]), responseReader.readString(Video.FIELDS[4]), responseReader.readString(Video.FIELDS[5]), responseReader.readString(Video.FIELDS[6]), responseReader.readObject(Video.FIELDS[7], new ResponseReader.ObjectReader<Image>() {
                @Override
                public Image read(ResponseReader responseReader2) {
                    // Runs only when readObject finds an image object and hands over a reader for
                    // it. The resulting Image always carries its ImageData fragment.
                    return VideoMapper.this.imageFieldMapper.map(responseReader2);
                }
            }), responseReader.readList(Video.FIELDS[8], new ResponseReader.ListReader<Category>() {
                // Each list item is read as an object and handed to categoryFieldMapper, so the
                // list holds nested Video.Category wrappers, one per response item.
                @Override
                public Category read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                        @Override
                        public Category read(ResponseReader responseReader2) {
                            return VideoMapper.this.categoryFieldMapper.map(responseReader2);
                        }
                    });
                }
            }), responseReader.readBoolean(Video.FIELDS[9]), responseReader.readBoolean(Video.FIELDS[10]), responseReader.readBoolean(Video.FIELDS[11]), responseReader.readInt(Video.FIELDS[12]), responseReader.readString(Video.FIELDS[13]), responseReader.readString(Video.FIELDS[14]), responseReader.readObject(Video.FIELDS[15], new ResponseReader.ObjectReader<BumperVideo>() {
                @Override
                public BumperVideo read(ResponseReader responseReader2) {
                    // BumperVideo needs no fragment step: its mapper reads the four scalar fields
                    // directly from this object reader.
                    return VideoMapper.this.bumperVideoFieldMapper.map(responseReader2);
                }
            }), responseReader.readObject(Video.FIELDS[16], new ResponseReader.ObjectReader<Gemius>() {
                @Override
                public Gemius read(ResponseReader responseReader2) {
                    return VideoMapper.this.gemiusFieldMapper.map(responseReader2);
                }
            }), responseReader.readString(Video.FIELDS[17]), responseReader.readList(Video.FIELDS[18], new ResponseReader.ListReader<Tag>() {
                // Builds one Video.Tag per response item through the shared tagFieldMapper; a tag
                // whose type the fragments mapper does not accept aborts the whole Video.
                @Override
                public Tag read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
                        @Override
                        public Tag read(ResponseReader responseReader2) {
                            return VideoMapper.this.tagFieldMapper.map(responseReader2);
                        }
                    });
                }
            }), responseReader.readString(Video.FIELDS[19]), responseReader.readString(Video.FIELDS[20]), responseReader.readString(Video.FIELDS[21]), responseReader.readObject(Video.FIELDS[22], new ResponseReader.ObjectReader<RelatedNewsfeed>() {
                @Override
                public RelatedNewsfeed read(ResponseReader responseReader2) {
                    // The related feed object goes through RelatedNewsfeedMapper, which reads the
                    // type string and then the NewsFeed fragment.
                    return VideoMapper.this.relatedNewsfeedFieldMapper.map(responseReader2);
                }
            }), responseReader.readList(Video.FIELDS[23], new ResponseReader.ListReader<Subtitle>() {
                @Override
                public Subtitle read(ResponseReader.ListItemReader listItemReader) {
                    // Each subtitles item is read as an object and mapped into a nested
                    // Video.Subtitle wrapper, the same kind marshaller() casts list items to.
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Subtitle>() {
                        @Override
                        public Subtitle read(ResponseReader responseReader2) {
                            return VideoMapper.this.subtitleFieldMapper.map(responseReader2);
                        }
                    });
                }
            }));
        }
    }

    /**
     * Same wrapper shape as Image, around the top-level app.content.Category. Inside Video the
     * simple name Category means this nested class, so the top-level type is always written with
     * its package.
     */
    public static class Category {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Category"))};
        public final String __typename;
        public final CategoryFragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public static class CategoryFragments {
            /**
             * The package prefix is required; a bare Category here would refer back to this
             * wrapper.
             */
            public final app.content.Category category;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public static final class CategoryFragmentsMapper {
                /**
                 * Uses the top-level type's CategoryMapper. The wrapper below also has a
                 * CategoryMapper, so the package prefix is what tells the two apart.
                 */
                public final app.content.Category.CategoryMapper categoryFieldMapper = new app.content.Category.CategoryMapper();

                public CategoryFragments map(ResponseReader responseReader, String str) {
                    app.content.Category category = null;
                    // Only a type name listed in app.content.Category.POSSIBLE_TYPES leads to a
                    // mapped category. Any other name leaves category null, and checkNotNull below
                    // throws NullPointerException with the message tCategory == null.
                    if (app.content.Category.POSSIBLE_TYPES.contains(str)) {
                        category = this.categoryFieldMapper.map(responseReader);
                    }

                    return new CategoryFragments(Utils.checkNotNull(category, "tCategory == null"));
                }
            }

            public CategoryFragments(app.content.Category category) {
                this.category = Utils.checkNotNull(category, "tCategory == null");
            }

            /**
             * Writes the top-level category's fields through the writer for this list item, after
             * the wrapper's __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        app.content.Category category = CategoryFragments.this.category;
                        if (category != null) {
                            category.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public app.content.Category getCategory() {
                return category;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tCategory=" + category + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CategoryFragments)) {
                    return false;
                }
                // Compares only the wrapped top-level category, which the constructor guarantees
                // is non-null.
                return category.equals(((CategoryFragments) obj).category);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a category hashing to 0 caches 1000003 here.
                    this.$hashCode = category.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Invoked by VideoMapper for each item of the categories list. The shared fragments mapper
         * is reused across items.
         */
        public static final class CategoryMapper implements ResponseFieldMapper<Category> {
            public final CategoryFragments.CategoryFragmentsMapper categoryFragmentsFieldMapper = new CategoryFragments.CategoryFragmentsMapper();

            @Override
            public Category map(ResponseReader responseReader) {
                return new Category(responseReader.readString(Category.FIELDS[0]), responseReader.readConditional(Category.FIELDS[1], new ResponseReader.ConditionalTypeReader<CategoryFragments>() {
                    @Override
                    public CategoryFragments read(String str, ResponseReader responseReader2) {
                        return CategoryMapper.this.categoryFragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Both arguments are required, so every element VideoMapper puts in a Video's categories
         * list has a type string and a fragment.
         */
        public Category(String str, CategoryFragments categoryFragments) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(categoryFragments, "fragments == null");
        }

        public static CategoryFragments fragmentsOf(Category category) {
            return category.fragments;
        }

        public CategoryFragments getFragments() {
            return fragments;
        }

        /**
         * Writes in the order CategoryMapper reads: the type string first, then the fragment
         * fields through the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Category.FIELDS[0], Category.this.__typename);
                    Category.fragmentsOf(Category.this).marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Category)) {
                return false;
            }
            Category category = (Category) obj;
            // Both fields are non-null by construction, so two equals calls combined with &&
            // decide the result.
            return this.__typename.equals(category.__typename) && this.fragments.equals(category.fragments);
        }

        /**
         * Same two-field formula as the other wrappers. A Category placed in several lists is
         * still hashed only once.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
