/*
 * Builds Glide through Glide.get and uses reflection to follow its private fields from
 * Glide.engine to Engine.diskCacheProvider to the provider's factory. Glide.tearDown drops the
 * singleton after each test, so the next Glide.get builds it again.
 */
package com.belnovo.boxutca.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide.get picks up the app's module: a 10 MiB disk cache in internal storage (Glide's own default is 250 MB). */
@RunWith(RobolectricTestRunner.class)
public class GlideCacheModuleTest {

  @After
  public void tearDown() {
    Glide.tearDown();
  }

  @Test
  public void glideUsesTenMibInternalDiskCache() throws Exception {
    Glide glide = Glide.get(RuntimeEnvironment.getApplication());
    Object provider = read(Engine.class, "diskCacheProvider", read(Glide.class, "engine", glide));
    Object factory = read(provider.getClass(), "factory", provider);
    assertTrue(factory instanceof InternalCacheDiskCacheFactory);
    // 10L * 1024 * 1024 is 10,485,760. The L suffix matters because read returns the field boxed
    // as a Long, and a Long never equals an Integer.
    assertEquals(10L * 1024 * 1024, read(DiskLruCacheFactory.class, "diskCacheSize", factory));
  }

  private static Object read(Class<?> cls, String name, Object target) throws Exception {
    // getDeclaredField sees only fields declared on cls itself, not inherited ones, so callers
    // pass the class that declares each field, such as DiskLruCacheFactory for the size.
    Field field = cls.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }
}
