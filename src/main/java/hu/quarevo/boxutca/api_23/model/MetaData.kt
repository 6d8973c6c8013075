/*
 * Models the meta data attached to a menu item as a sealed set of six classes, so a when over
 * MetaData can be exhaustive. The companion factory picks the class from the response's type name
 * and copies that variant's fields, all of them nullable. Each class compares, hashes and prints
 * by its own fields alone, so two instances with equal values are equal.
 */
package hu.quarevo.boxutca.api_23.model

import app.content.MenuItemMetaData
import type.ChannelType

sealed interface MetaData {
    companion object MetaDataFactory {
        // Picks the meta data kind by its GraphQL type name; unknown kinds give null
        fun create(tMenuItemMetaData: MenuItemMetaData): MetaData? {
            // Matching is by exact, case-sensitive string, so a name such as "ChannelMetadata"
            // falls to else and yields null.
            return when (tMenuItemMetaData.typename) {
                "ContentTypeMetaData" -> {
                    // The variant accessor is read with ?. so that, even when it is null after a
                    // name match, the class is still built, with every field null.
                    val meta = tMenuItemMetaData.asContentTypeMetaData
                    ContentTypeMetaData(
                        schema = meta?.schema,
                        id = meta?.id
                    )
                }

                "MenuMetaData" -> {
                    val meta = tMenuItemMetaData.asMenuMetaData
                    MenuMetaData(
                        menuIdentifier = meta?.menuIdentifier
                    )
                }

                "CoverMetaData" -> {
                    val meta = tMenuItemMetaData.asCoverMetaData
                    CoverMetaData(
                        coverId = meta?.coverId
                    )
                }

                "ChannelMetaData" -> {
                    val meta = tMenuItemMetaData.asChannelMetaData
                    // The API's type field is stored as channelType; radioStreamUrl is copied as
                    // given and stays null when absent.
                    ChannelMetaData(
                        channelId = meta?.channelId,
                        channelType = meta?.type,
                        radioStreamUrl = meta?.radioStreamUrl
                    )
                }

                "InternalUrlMetaData" -> {
                    val meta = tMenuItemMetaData.asInternalUrlMetaData
                    InternalUrlMetaData(
                        url = meta?.url
                    )
                }

                "ExternalUrlMetaData" -> {
                    val meta = tMenuItemMetaData.asExternalUrlMetaData
                    ExternalUrlMetaData(
                        url = meta?.url
                    )
                }

                else -> null
            }
        }
    }

    /**
     * Meta data that points at a content item by schema and id; two instances built from absent
     * meta, with both fields null, compare equal.
     */
    class ContentTypeMetaData(val schema: String?, val id: String?) : MetaData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentTypeMetaData) return false

            if (schema != other.schema) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields hash as 0, so schema and id both null give 31 * 0 + 0 = 0.
            var result = schema.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContentTypeMetaData(schema=$schema, id=$id)"
        }
    }

    /**
     * Holds the identifier of another menu; its hash is that of the identifier, or 0 when the
     * identifier is null.
     */
    class MenuMetaData(val menuIdentifier: String?) : MetaData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MenuMetaData) return false

            if (menuIdentifier != other.menuIdentifier) return false

            return true
        }

        override fun hashCode(): Int {
            return menuIdentifier.hashCode()
        }

        override fun toString(): String {
            return "MenuMetaData(menuIdentifier=$menuIdentifier)"
        }
    }

    /**
     * Holds a single cover id; equality and hash depend on that id only.
     */
    class CoverMetaData(val coverId: String?) : MetaData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CoverMetaData) return false

            if (coverId != other.coverId) return false

            return true
        }

        override fun hashCode(): Int {
            return coverId.hashCode()
        }

        override fun toString(): String {
            return "CoverMetaData(coverId=$coverId)"
        }
    }

    /**
     * Meta data for a channel: its id, its ChannelType and a radio stream url, each of which may
     * be null.
     */
    class ChannelMetaData(
        val channelId: String?,
        val channelType: ChannelType?,
        val radioStreamUrl: String?
    ) : MetaData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChannelMetaData) return false

            if (channelId != other.channelId) return false
            if (channelType != other.channelType) return false
            if (radioStreamUrl != other.radioStreamUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order; with only radioStreamUrl null, the result is
            // 31 * (31 * h(channelId) + h(channelType)) + 0.
            var result = channelId.hashCode()
            result = 31 * result + channelType.hashCode()
            result = 31 * result + radioStreamUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "ChannelMetaData(channelId=$channelId, channelType=$channelType, radioStreamUrl=$radioStreamUrl)"
        }
    }

    /**
     * InternalUrlMetaData and ExternalUrlMetaData carry the same single url field but are distinct
     * types. Equals never matches across them, so the same url in each compares unequal while both
     * hash alike.
     */
    class InternalUrlMetaData(val url: String?) : MetaData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternalUrlMetaData) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "InternalUrlMetaData(url=$url)"
        }
    }

    class ExternalUrlMetaData(val url: String?) : MetaData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalUrlMetaData) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "ExternalUrlMetaData(url=$url)"
        }
    }
}
