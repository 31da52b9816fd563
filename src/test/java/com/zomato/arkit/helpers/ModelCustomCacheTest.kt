/*
 * Robolectric tests of ModelCustomCache. Models are cached by key and name, copied to disk by
 * coroutines in the given scope, and read back from disk by another cache with the same name. With
 * a memory cache size of 1, evicted models have their assets destroyed while the current one is
 * kept. Each test must wait for the scope's child jobs before checking disk or eviction results.
 */
package com.zomato.arkit.helpers

import android.app.Activity
import android.os.Looper
import com.google.android.filament.gltfio.FilamentInstance
import com.google.android.play.core.appupdate.d_2
import com.zomato.arkit.data.ArFeatureConfig
import com.zomato.arkit.data.ArKitConfig
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModelCustomCacheTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others that share this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Creates an asset from the given bytes and returns its instance.
     */
    private fun model(bytes: ByteArray): FilamentInstance =
        io.github.sceneview.a_2.a()!!.createAsset(ByteBuffer.wrap(bytes))!!.instance

    /**
     * Blocks until every coroutine launched in the scope has completed.
     */
    private fun awaitDiskCopies() = runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

    @After
    fun tearDown() {
        // Clears the config that the eviction test sets, so it does not carry over into other
        // tests.
        d_2.e = null
    }

    @Test
    fun aCachedModelFileIsReadBackFromDiskByAnotherCache() {
        // 64 bytes with values 0 to 63, so the byte count read back is 64.
        val bytes = ByteArray(64) { it.toByte() }
        val file = File.createTempFile("pizza", ".glb").apply { writeBytes(bytes) }
        ModelCustomCache(activity, scope, "pizza").cacheInstance(file.path, model(bytes), "pizza")
        awaitDiskCopies()

        // A fresh cache with the same name finds the model under a different key, so the disk
        // lookup goes by the name; the second load returns the same instance.
        val other = ModelCustomCache(activity, scope, "pizza")
        val loaded = other.loadInstance("menu/pizza", "pizza")!!
        assertEquals(64, loaded.asset.byteCount)
        assertSame(loaded, other.loadInstance("menu/pizza", "pizza"))
        // No key, or a model never cached, finds nothing.
        assertNull(other.loadInstance("", "pizza"))
        assertNull(other.loadInstance("menu/soup", "soup"))
    }

    @Test
    fun evictedModelsAreReleasedButTheCurrentOneIsKept() {
        // Memory cache size 1 forces eviction as soon as a second model is cached.
        d_2.e = ArKitConfig(ArFeatureConfig(arMemoryCacheSize = 1))
        // The cache is built with "current", the same key used for the first model below.
        val cache = ModelCustomCache(activity, scope, "current")
        val current = model(ByteArray(8))
        val other = model(ByteArray(8))
        cache.cacheInstance("current", current, "m1")
        cache.cacheInstance("other", other, "m2")
        cache.cacheInstance("third", model(ByteArray(8)), "m3")
        // Runs the work posted to the main looper, where the evicted assets are released.
        shadowOf(Looper.getMainLooper()).idle()
        awaitDiskCopies()

        val destroyed = io.github.sceneview.a_2.a()!!.destroyed
        assertFalse(destroyed.contains(current.asset))
        assertTrue(destroyed.contains(other.asset))
        // The evicted key is also removed from keys.
        assertFalse(cache.keys.contains("other"))
        assertNotSame(current, cache.memoryCache.get("third"))
    }
}
