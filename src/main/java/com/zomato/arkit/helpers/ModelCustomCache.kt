/*
 * Keeps loaded 3D model instances in a small in-memory LRU cache keyed by a cache key, backed by a
 * disk LRU cache of model files keyed by a model key. loadInstance tries memory first, then
 * rebuilds an instance from the disk file and hands it to cacheInstance, which records the key in
 * memory and, when the disk lacks the model, copies the file at the cache-key path into the disk
 * cache in a coroutine. The keys set and memoryCache are shared state, changed both here and by
 * coroutines launched on scope.
 */
package com.zomato.arkit.helpers

import android.app.Activity
import android.text.TextUtils
import android.util.LruCache
import com.bumptech.glide.disklrucache.DiskLruCache
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.FilamentInstance
import com.google.android.play.core.appupdate.d_2
import com.zomato.ui.atomiclib.init.AtomicLibInit
import java.io.File
import java.nio.ByteBuffer
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Q
import kotlinx.coroutines.launch

class ModelCustomCache(val activity: Activity?, val scope: CoroutineScope?, val modelKey: String?) {
    /**
     * Holds every key put through cacheInstance; loadInstance looks in memory only for keys in
     * this set, and eviction removes them.
     */
    val keys = LinkedHashSet<String>()
    val memoryCache: LruCache<String, FilamentInstance>
    var diskCache: DiskLruCache? = null
    init {
        // sizeOf is not overridden, so the size is an entry count, 10 entries by default.
        val memoryCacheSize = (d_2.e?.featureConfig?.arMemoryCacheSize ?: 10L).toInt()
        memoryCache = object : LruCache<String, FilamentInstance>(memoryCacheSize) {
            // LruCache also calls this on replacement and explicit removal, but only size-trimming
            // sets evicted to true.
            override fun entryRemoved(evicted: Boolean, key: String,
                                      oldValue: FilamentInstance, newValue: FilamentInstance?) {
                // Evicted models are released unless the config turns it off; the current model is never released
                if (d_2.e?.featureConfig?.shouldReleaseEvictedModels != false && evicted && key != modelKey) {
                    // With a null scope, nothing is removed or destroyed.
                    scope?.launch(Q.a) {
                        keys.remove(key)
                        io.github.sceneview.a_2.a()?.destroyAsset(oldValue.asset)
                    }
                }
            }
        }

        if (activity?.externalCacheDir != null) {
            try {
                File(activity.externalCacheDir, "ar").mkdir()
                val resultDirectory = File(activity.externalCacheDir, "ar")
                val available: Long = resultDirectory.usableSpace
                val barSizeFromConfig: Long = d_2.e?.featureConfig?.arDiskCacheSizeInMb ?: 20L
                // At most 20% of the free space, capped by the configured size in MB
                val barSize: Long = min((available * 0.2).toLong(), barSizeFromConfig * 1024 * 1024)
                // Zero free space leaves diskCache null, so every disk step below is skipped.
                if (barSize != 0L) {
                    // Each entry has one value, read and written as file index 0.
                    diskCache = DiskLruCache.open(resultDirectory, 1, 1, barSize)
                }
            } catch (e: Exception) {
                if (d_2.e != null) {
                    AtomicLibInit.logException(e)
                }
            }
        }
    }

    fun loadInstance(cacheKey: String?, modelKey: String?): FilamentInstance? {
        // A null or empty cacheKey never reaches either cache.
        if (TextUtils.isEmpty(cacheKey)) return null

        if (cacheKey != null && keys.contains(cacheKey)) {
            val instance = memoryCache.get(cacheKey)
            if(instance != null) return instance
        }

        var newLocalInstance: FilamentInstance? = null
        // The disk lookup uses modelKey, not cacheKey, so several cache keys can share one stored
        // model file.
        if (diskCache?.get(modelKey) != null) {
            val webModelSignature = diskCache?.get(modelKey)
            val modelFile = webModelSignature?.getFile(0)
            if (modelFile != null) {
                try {
                    // The whole model file is read into memory before the asset is built.
                    val byteBuffer = ByteBuffer.wrap(modelFile.readBytes())
                    val newAsset: FilamentAsset? = io.github.sceneview.a_2.a()?.createAsset(byteBuffer)
                    if (newAsset != null) {
                        io.github.sceneview.a_2.f().loadResources(newAsset)
                        val rm = newAsset.instance
                        rm.let {
                            for (entity in io.github.sceneview.model.b_2.b(rm) as ArrayList<Number>) {
                                io.github.sceneview.renderable.a_2.a(entity.toInt())
                            }
                        }
                    }
                    newLocalInstance = newAsset?.instance
                    if (newLocalInstance != null && cacheKey != null) {
                        // The disk entry already exists at this point, so cacheInstance only
                        // updates memory and writes no file.
                        cacheInstance(cacheKey, newLocalInstance, modelKey)
                    }
                } catch (e: Throwable) {
                    if (d_2.e != null) {
                        AtomicLibInit.logException(e)
                    }
                }
            }
        }

        return newLocalInstance
    }

    /**
     * key is both the memory-cache key and the path of the file copied to disk.
     */
    fun cacheInstance(key: String, value: FilamentInstance, modelKey: String?) {
        try {
            keys.add(key)
            memoryCache.put(key, value)

            if (diskCache?.get(modelKey) == null) {
                scope?.launch(Q.b) {
                    // A null editor ends the coroutine without writing.
                    val editor = diskCache?.edit(modelKey) ?: return@launch
                    try {
                        File(key).copyTo(editor.getFile(0), overwrite = true)
                        editor.commit()
                    } catch (e: Exception) {
                        // Aborting discards the partly written file, leaving no entry for
                        // modelKey.
                        editor.abort()
                    }
                }
            }
        } catch (e: Exception) {
            if (d_2.e != null) {
                AtomicLibInit.logException(e)
            }
        }
    }
}
