package com.zomato.arkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The AR viewer's settings: how many models stay in memory, whether models dropped from memory
 * are released, and the most disk (in MB) the model cache may take.
 */
data class ArFeatureConfig(
    @SerializedName("ar_memory_cache_size") @Expose val arMemoryCacheSize: Long? = null,
    @SerializedName("should_release_evicted_models") @Expose val shouldReleaseEvictedModels: Boolean? = null,
    @SerializedName("ar_disk_cache_size_in_mb") @Expose val arDiskCacheSizeInMb: Long? = null
) : Serializable
