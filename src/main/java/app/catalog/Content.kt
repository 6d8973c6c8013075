package app.catalog

import hu.quarevo.boxutca.api.model.Image
import nj.DateTime

/**
 * Shared view of catalog items; Channel delegates to it, ContentImpl implements it.
 */
interface Content {
  val id: String

  val title: String

  /**
   * Publication date
   */
  val publicationDate: DateTime

  /**
   * Lead paragraph
   */
  val lead: String?

  val image: Image?

  val url: String?
}
