/*
 * Models a "MenuItem" fragment: a __typename, an optional list of entries, and a fragments holder,
 * where every entry and the holder wrap a MenuItem2 value. MenuItemFragmentMapper reads
 * __typename, then the items list, mapping each element with MenuItemFragmentEntryMapper, and last
 * a conditional read on __typename that MenuItemFragmentsMapper turns into a holder. For each
 * entry, a second conditional read builds a MenuItemFragmentEntryFragments through
 * MenuItem2.MenuItemMapper. The marshallers write back in the same order, each level delegating to
 * the level below with the same writer. The holder on the fragment itself may carry a null
 * MenuItem2, while the holder inside each entry may not.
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
 * Built by MenuData's MenuEntryFragmentsMapper when an entry's conditional type is listed in
 * POSSIBLE_TYPES; typename and fragments are required, while items may be null.
 */
public class MenuItemFragment {
	
	/**
	 * Response fields read by the mapper and written by the marshaller.
	 */
	public static final ResponseField[] FIELDS = {
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("items", "items", null, true, Collections.emptyList()),
			ResponseField.forFragment("__typename", "__typename", Arrays.asList("MenuItem")),
	};

	/**
	 * MenuData's MenuEntryFragmentsMapper checks this list, so "MenuItem" is the only conditional
	 * type that leads to this class being mapped.
	 */
	public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("MenuItem"));

	public volatile String stringCache;

	public volatile int hashCodeCache;

	/**
	 * Raised only after hashCodeCache is set, so a thread that reads true through this volatile
	 * also reads the hash.
	 */
	public volatile boolean hashCodeComputed;

	public final String typename;
	
	public final List<MenuItemFragmentEntry> items;

	public final MenuItemFragments fragments;

	public MenuItemFragment(
			String typename,
			List<MenuItemFragmentEntry> items,
			MenuItemFragments fragments) {
		this.typename = Utils.checkNotNull(typename, "__typename == null");
		this.items = items;
		this.fragments = Utils.checkNotNull(fragments, "fragments == null");
	}

	public MenuItemFragments getFragments() {
		return this.fragments;
	}
	
	public List<MenuItemFragmentEntry> getItems() {
		return this.items;
	}
	
	public ResponseFieldMarshaller marshaller() {
		return new ResponseFieldMarshaller() {
			@Override
			public void marshal(ResponseWriter writer) {
				writer.writeString(FIELDS[0], typename);
				// A null items list is passed to writeList as it is; each element is written as a
				// nested object through its entry's marshaller.
				writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
					@Override
					public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
						listItemWriter.writeObject(((MenuItemFragmentEntry) item).marshaller());
					}
				});
				final MenuItemFragments fragments = fragmentsOf(MenuItemFragment.this);
				// Writes the MenuItem2 fields, if any, into this same writer after items rather
				// than under a key of their own.
				fragments.marshaller().marshal(writer);
			}
		};
	}
	
	/**
	 * Static accessor that the marshaller uses to reach this fragment's holder.
	 */
	public static MenuItemFragments fragmentsOf(MenuItemFragment item) {
		return item.fragments;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof MenuItemFragment) {
			MenuItemFragment that = (MenuItemFragment) o;
			// items is compared with List.equals, so order counts; fragments needs no null guard
			// because the constructor checked it.
			return this.typename.equals(that.typename)
					&& ((this.items == null) ? (that.items == null) : this.items.equals(that.items)) 
					&& this.fragments.equals(that.fragments);
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (!hashCodeComputed) {
			int h = 1;
			h *= 1000003;
			h ^= typename.hashCode();
			h *= 1000003;
			// With a null items list, h = ((((1 × 1000003) XOR typename hash) × 1000003) ×
			// 1000003) XOR fragments hash, wrapping on int overflow.
			h ^= (this.items == null) ? 0 : this.items.hashCode(); 
			h *= 1000003;
			h ^= fragments.hashCode();

			hashCodeCache = h;
			hashCodeComputed = true;
		}
		return hashCodeCache;
	}

	@Override
	public String toString() {
		if (stringCache == null) {
			// Built on the first call; the nested entries and the holder print through their own
			// toString methods.
			stringCache = "TMenuItem{" + "__typename=" + typename + ", " + "items=" + this.items + ", " + "fragments=" + fragments + "}";
		}
		return stringCache;
	}
	
	/**
	 * One element of the fragment's items list, pairing the element's __typename with a fragments
	 * holder; the constructor passes both through Utils.checkNotNull.
	 */
	public static class MenuItemFragmentEntry {
		
		/**
		 * Response fields read by the mapper and written by the marshaller.
		 */
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forFragment("__typename", "__typename", Arrays.asList("MenuItem")),
		};

		public volatile String stringCache;

		public volatile int hashCodeCache;

		public volatile boolean hashCodeComputed;

		public final String typename;

		public final MenuItemFragmentEntryFragments fragments;

		public MenuItemFragmentEntry(
				String typename, 
				MenuItemFragmentEntryFragments fragments) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		public MenuItemFragmentEntryFragments getFragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					final MenuItemFragmentEntryFragments fragments = fragmentsOf(MenuItemFragmentEntry.this);
					// As in the outer fragment, the MenuItem2 fields are written into this
					// element's own object right after __typename.
					fragments.marshaller().marshal(writer);
				}
			};
		}
		
		public static MenuItemFragmentEntryFragments fragmentsOf(MenuItemFragmentEntry item) {
			return item.fragments;
		}
		
		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof MenuItemFragmentEntry) {
				MenuItemFragmentEntry that = (MenuItemFragmentEntry) o;
				return this.typename.equals(that.typename)
						&& this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= fragments.hashCode();

				hashCodeCache = h;
				hashCodeComputed = true;
			}
			return hashCodeCache;
		}

		@Override
		public String toString() {
			if (stringCache == null) {
				stringCache = "Item{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
			}
			return stringCache;
		}
		
		/**
		 * Holds the MenuItem2 that an entry resolves to; its constructor refuses null, which is
		 * why equals and hashCode call menuItemBase directly.
		 */
		public static class MenuItemFragmentEntryFragments {
			
			public volatile String stringCache;

			public volatile int hashCodeCache;

			public volatile boolean hashCodeComputed;

			public final MenuItem2 menuItemBase;

			public MenuItemFragmentEntryFragments(
					MenuItem2 menuItemBase) {
				this.menuItemBase = Utils.checkNotNull(menuItemBase, "tMenuItemBase == null");
			}
			
			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						final MenuItem2 menuItemBase = MenuItemFragmentEntryFragments.this.menuItemBase;
						if (menuItemBase != null) {
							menuItemBase.marshaller().marshal(writer);
						}
					}
				};
			}
			
			public MenuItem2 getMenuItemBase() {
				return menuItemBase;
			}
			
			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof MenuItemFragmentEntryFragments) {
					MenuItemFragmentEntryFragments that = (MenuItemFragmentEntryFragments) o;
					return this.menuItemBase.equals(that.menuItemBase);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= menuItemBase.hashCode();

					hashCodeCache = h;
					hashCodeComputed = true;
				}
				return hashCodeCache;
			}

			@Override
			public String toString() {
				if (stringCache == null) {
					stringCache = "Fragments{" + "tMenuItemBase=" + menuItemBase + "}";
				}
				return stringCache;
			}

			public static final class MenuItemFragmentEntryFragmentsMapper {
				
				public final MenuItem2.MenuItemMapper menuItemBaseMapper = new MenuItem2.MenuItemMapper();

				/**
				 * Reads the base fragment only when the conditional type matches.
				 */
				public MenuItemFragmentEntryFragments read(ResponseReader reader, String conditionalType) {
					// A conditional type outside MenuItem2.POSSIBLE_TYPES leaves menuItemBase null
					// before the Utils.checkNotNull check.
					final MenuItem2 menuItemBase = MenuItem2.POSSIBLE_TYPES.contains(conditionalType) ? menuItemBaseMapper.map(reader) : null;
					return new MenuItemFragmentEntryFragments(Utils.checkNotNull(menuItemBase, "tMenuItemBase == null"));
				}
			}
		}
		
		/**
		 * MenuItemFragmentMapper keeps one instance and uses it for every element of the items
		 * list.
		 */
		public static final class MenuItemFragmentEntryMapper implements ResponseFieldMapper<MenuItemFragmentEntry>
		{
			public final MenuItemFragmentEntryFragments.MenuItemFragmentEntryFragmentsMapper fragmentsMapper = new MenuItemFragmentEntryFragments.MenuItemFragmentEntryFragmentsMapper();

			@Override
			public MenuItemFragmentEntry map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);

				// Forwards the type name the reader resolved, together with the callback's reader,
				// to fragmentsMapper.read.
				final MenuItemFragmentEntryFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<MenuItemFragmentEntryFragments>() {
					@Override
					public MenuItemFragmentEntryFragments read(String conditionalType, ResponseReader reader) {
						return fragmentsMapper.read(reader, conditionalType);
					}
				});
				// A null result from readConditional fails the fragments check in this
				// constructor.
				return new MenuItemFragmentEntry(__typename, fragments);
			}
		}
	}
	
	/**
	 * Holds one entry mapper and one fragments mapper, both created with it and reused on every
	 * map call.
	 */
	public static final class MenuItemFragmentMapper implements ResponseFieldMapper<MenuItemFragment> {
		
		public final MenuItemFragmentEntry.MenuItemFragmentEntryMapper entryMapper = new MenuItemFragmentEntry.MenuItemFragmentEntryMapper();
		
		public final MenuItemFragments.MenuItemFragmentsMapper fragmentsMapper = new MenuItemFragments.MenuItemFragmentsMapper();
		
		@Override
		public MenuItemFragment map(ResponseReader reader) {
			final String __typename = reader.readString(FIELDS[0]);
			// Each list element is read as a nested object and mapped by entryMapper. This read
			// comes before the conditional read below, in the same order the marshaller writes.
			final List<MenuItemFragmentEntry> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<MenuItemFragmentEntry>() {
				@Override
				public MenuItemFragmentEntry read(ResponseReader.ListItemReader listItemReader) {
					return listItemReader.readObject(new ResponseReader.ObjectReader<MenuItemFragmentEntry>() {
						@Override
						public MenuItemFragmentEntry read(ResponseReader reader) {
							return entryMapper.map(reader);
						}
					});
				}
			});
			// A holder is always built here: a type name outside MenuItem2.POSSIBLE_TYPES gives a
			// holder with a null MenuItem2 rather than a failure.
			final MenuItemFragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<MenuItemFragments>() {
				@Override
				public MenuItemFragments read(String conditionalType, ResponseReader reader) {
					return fragmentsMapper.read(reader, conditionalType);
				}
			});
			return new MenuItemFragment(__typename, items, fragments);
		}
	}

	/**
	 * Optional counterpart of MenuItemFragmentEntryFragments: the MenuItem2 may be null, and
	 * equals, hashCode, toString and the marshaller all accept that.
	 */
	public static class MenuItemFragments {
		
		public volatile String stringCache;

		public volatile int hashCodeCache;

		public volatile boolean hashCodeComputed;

		public final MenuItem2 menuItemBase;

		public MenuItemFragments(MenuItem2 menuItemBase) {
			this.menuItemBase = menuItemBase;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					final MenuItem2 menuItemBase = MenuItemFragments.this.menuItemBase;
					// With a null base value nothing is written, so the fragment's object carries
					// only __typename and items.
					if (menuItemBase != null) {
						menuItemBase.marshaller().marshal(writer);
					}
				}
			};
		}
		
		public MenuItem2 getMenuItemBase() {
			return menuItemBase;
		}
				
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof MenuItemFragments) {
				final MenuItemFragments that = (MenuItemFragments) obj;
				return (this.menuItemBase == null ? that.menuItemBase == null : this.menuItemBase.equals(that.menuItemBase));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				// A null base value adds 0, giving h = 1 × 1000003 = 1000003; otherwise h is
				// 1000003 XOR the MenuItem2 hash.
				h ^= (this.menuItemBase == null) ? 0 : this.menuItemBase.hashCode();

				hashCodeCache = h;
				hashCodeComputed = true;
			}
			return hashCodeCache;
		}

		@Override
		public String toString() {
			if (stringCache == null) {
				stringCache = "Fragments{" + "tMenuItemBase=" + menuItemBase + "}";
			}
			return stringCache;
		}

		public static final class MenuItemFragmentsMapper {
			
			public final MenuItem2.MenuItemMapper menuItemBaseMapper = new MenuItem2.MenuItemMapper();

			/**
			 * Reads the base fragment only when the conditional type matches; otherwise it stays null.
			 */
			public MenuItemFragments read(ResponseReader reader, String conditionalType) {
				final MenuItem2 menuItemBase = MenuItem2.POSSIBLE_TYPES.contains(conditionalType) ? menuItemBaseMapper.map(reader) : null;
				return new MenuItemFragments(menuItemBase);
			}
		}
	}
	
}
