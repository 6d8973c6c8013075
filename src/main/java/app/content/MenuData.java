/*
 * Turns a "Menu" response object into a tree of immutable values and back. MenuDataMapper reads
 * typename, the ID-typed identifier, name and an items list. For each list element it calls
 * MenuEntryMapper, which reads the element's typename and then, through a conditional read on
 * __typename, hands the reader to MenuEntryFragmentsMapper; that mapper builds a MenuItemFragment
 * with MenuItemFragment's own mapper. Writing runs the same path in reverse: each level's
 * marshaller writes its own fields and then delegates to the marshaller of the level below, using
 * the same writer. Each level caches its hash and text form on first use.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Only typename is required; identifier, name and items may each be null, and equals, hashCode and
 * toString treat a null in any of them as an ordinary value.
 */
public class MenuData {
	
	/**
	 * Response fields read by the mapper and written by the marshaller.
	 */
	public static final ResponseField[] FIELDS = {
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
			ResponseField.forCustomType("identifier", "identifier", null, true, CustomType.ID, Collections.emptyList()),
			ResponseField.forString("name", "name", null, true, Collections.emptyList()),
			ResponseField.forList("items", "items", null, true, Collections.emptyList()) 
	};

	public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Menu"));

	public final String typename;
	
	public final String identifier;
	
	public final String name;
	
	/**
	 * equals and hashCode use the list's own equals and hashCode, so the same entries in a
	 * different order make an unequal MenuData.
	 */
	public final List<MenuEntry> items;

	public volatile String stringCache;

	public volatile int hashCodeCache;

	public volatile boolean hashCodeComputed;

	public MenuData(
			String typename, 
			String identifier, 
			String name,
			List<MenuEntry> items) {
		this.typename = Utils.checkNotNull(typename, "__typename == null");
		this.identifier = identifier;
		this.name = name;
		this.items = items;
	}

	public String getIdentifier() {
		return identifier;
	}

	public List<MenuEntry> getItems() {
		return items;
	}
	
	public ResponseFieldMarshaller marshaller() {
		return new ResponseFieldMarshaller() {
			@Override
			public void marshal(ResponseWriter writer) {
				writer.writeString(FIELDS[0], typename);
				// This cast relies on FIELDS[1] being built with ResponseField.forCustomType and CustomType.ID. If
				// that entry were built another way, the cast would throw ClassCastException.
				writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], identifier);
				writer.writeString(FIELDS[2], name);
				// Each element is written as a nested object through that entry's own marshaller.
				writer.writeList(FIELDS[3], items, new ResponseWriter.ListWriter() {
					@Override
					public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
						listItemWriter.writeObject(((MenuEntry) item).marshaller());
					}
				});
			}
		};
	}

	public String getName() {
		return name;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof MenuData) {
			MenuData that = (MenuData) o;
			return this.typename.equals(that.typename)
					&& ((this.identifier == null) ? (that.identifier == null) : this.identifier.equals(that.identifier))
					&& ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
					&& ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
			h ^= (this.identifier == null) ? 0 : this.identifier.hashCode();
			h *= 1000003;
			h ^= (this.name == null) ? 0 : this.name.hashCode();
			h *= 1000003;
			h ^= (this.items == null) ? 0 : this.items.hashCode();

			hashCodeCache = h;
			hashCodeComputed = true;
		}
		return hashCodeCache;
	}

	@Override
	public String toString() {
		if (stringCache == null) {
			stringCache = "TMenu{" + "__typename=" + typename + ", " + "identifier=" + identifier + ", " + "name=" + name + ", " + "items=" + items + "}";
		}
		return stringCache;
	}
	
	/**
	 * One element of the menu's items list: the element's __typename plus a required fragments
	 * holder. Both constructor arguments go through Utils.checkNotNull, which is why equals and
	 * hashCode use them with no null guard.
	 */
	public static class MenuEntry {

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

		public final MenuEntryFragments fragments;

		public MenuEntry(
				String typename, 
				MenuEntryFragments fragments) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		public MenuEntryFragments getFragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					final MenuEntryFragments fragments = fragmentsOf(MenuEntry.this);
					// The fragment's fields go straight into this entry's writer after __typename
					// rather than under a key of their own, so the entry object holds __typename
					// followed by whatever the MenuItemFragment marshaller writes.
					fragments.marshaller().marshal(writer);
				}
			};
		}
		
		/**
		 * Static accessor that the marshaller uses to reach the entry's fragments.
		 */
		public static MenuEntryFragments fragmentsOf(MenuEntry item) {
			return item.fragments;
		}
		
		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof MenuEntry) {
				MenuEntry that = (MenuEntry) o;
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
		 * Holds the single MenuItemFragment that an entry resolves to; unlike
		 * MenuItemFragment.MenuItemFragments, its constructor does not accept null.
		 */
		public static class MenuEntryFragments {
			
			public volatile String stringCache;

			public volatile int hashCodeCache;

			public volatile boolean hashCodeComputed;

			public final MenuItemFragment menuItem;

			public MenuEntryFragments(MenuItemFragment menuItem) {
				this.menuItem = Utils.checkNotNull(menuItem, "tMenuItem == null");
			}
			
			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						final MenuItemFragment menuItem = MenuEntryFragments.this.menuItem;
						if (menuItem != null) {
							menuItem.marshaller().marshal(writer);
						}
					}
				};
			}
			
			public MenuItemFragment getMenuItem() {
				return menuItem;
			}
			
			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof MenuEntryFragments) {
					MenuEntryFragments that = (MenuEntryFragments) o;
					// menuItem needs no null guard here, since the constructor checked it.
					return this.menuItem.equals(that.menuItem);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= menuItem.hashCode();

					hashCodeCache = h;
					hashCodeComputed = true;
				}
				return hashCodeCache;
			}

			@Override
			public String toString() {
				if (stringCache == null) {
					stringCache = "Fragments{" + "tMenuItem=" + menuItem + "}";
				}
				return stringCache;
			}

			public static final class MenuEntryFragmentsMapper {
				
				/**
				 * Created together with this fragments mapper and reused for every read made
				 * through it.
				 */
				public final MenuItemFragment.MenuItemFragmentMapper menuItemMapper = new MenuItemFragment.MenuItemFragmentMapper();

				/**
				 * Reads the menu item fragment only when the conditional type matches.
				 */
				public MenuEntryFragments read(ResponseReader reader, String conditionalType) {
					// Any conditional type not in MenuItemFragment.POSSIBLE_TYPES leaves menuItem
					// null before it reaches the same Utils.checkNotNull check the constructor applies.
					final MenuItemFragment menuItem = MenuItemFragment.POSSIBLE_TYPES.contains(conditionalType) ? menuItemMapper.map(reader) : null;
					return new MenuEntryFragments(Utils.checkNotNull(menuItem, "tMenuItem == null"));
				}
			}
		}
		
		/**
		 * MenuDataMapper builds one of these and reuses it for every list element, so all entries
		 * of one menu share this mapper and its fragments mapper.
		 */
		public static final class MenuEntryMapper implements ResponseFieldMapper<MenuEntry>
		{
			public final MenuEntryFragments.MenuEntryFragmentsMapper fragmentsMapper = new MenuEntryFragments.MenuEntryFragmentsMapper();

			@Override
			public MenuEntry map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);

				// FIELDS[1] is a fragment field keyed on __typename with the condition list
				// ["MenuItem"]. The callback forwards the type name the reader resolved, together
				// with the callback's own reader, to fragmentsMapper.read.
				final MenuEntryFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<MenuEntryFragments>() {
					@Override
					public MenuEntryFragments read(String conditionalType, ResponseReader reader) {
						return fragmentsMapper.read(reader, conditionalType);
					}
				});
				// If readConditional returns null, the constructor's fragments check fails here.
				return new MenuEntry(__typename, fragments);
			}
		}
	}

	public static final class MenuDataMapper implements ResponseFieldMapper<MenuData> {
		
		public final MenuEntry.MenuEntryMapper entryMapper = new MenuEntry.MenuEntryMapper();
		
		@Override
		public MenuData map(ResponseReader reader) {
			final String __typename = reader.readString(FIELDS[0]);
			// The cast to String relies on the reader returning a String for CustomType.ID;
			// identifier may be null because FIELDS[1] is nullable.
			final String identifier = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
			final String name = reader.readString(FIELDS[2]);
			// Each element is read as a nested object and mapped by the shared entryMapper.
			final List<MenuEntry> items = reader.readList(FIELDS[3], new ResponseReader.ListReader<MenuEntry>() {
				@Override
				public MenuEntry read(ResponseReader.ListItemReader listItemReader) {
					return listItemReader.readObject(new ResponseReader.ObjectReader<MenuEntry>() {
						@Override
						public MenuEntry read(ResponseReader reader) {
							return entryMapper.map(reader);
						}
					});
				}
			});
			// name and items are passed as read, null included; only __typename is checked.
			return new MenuData(__typename, identifier, name, items);
		}
	}

}
