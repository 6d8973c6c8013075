/*
 * A process-wide cached repository of articles, created through the base registry and keyed by
 * each article's id.
 */
package app.repository;

import app.model.Article;

public class ArticleRepository extends CachedRepository<Article> {

   public static ArticleRepository getInstance() {
      return (ArticleRepository) getInstance(ArticleRepository.class);
   }

   @Override
   public String keyOf(Article item) {
      return item.id;
   }
}
