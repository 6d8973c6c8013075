package app.repository;

import app.model.Video;

/**
 * Caches videos keyed by their id field.
 */
public class VideoRepository extends CachedRepository<Video> {

   public static VideoRepository getInstance() {
      return (VideoRepository) getInstance(VideoRepository.class);
   }

   @Override
   public String keyOf(Video item) {
      return item.id;
   }
}
