/*
 * Declares the read-only fields each content item exposes, implemented by ContentImpl and, by
 * delegation, Channel.
 */
package app.catalog

import hu.quarevo.boxutca.api_23.model.Image
import org.threeten.bp.LocalDateTime

interface Content {
  val id: String

  val title: String

  /**
   * Publication date
   */
  val publicationDate: LocalDateTime

  /**
   * Lead paragraph
   */
  val lead: String?

  val image: Image?

  val url: String?
}
