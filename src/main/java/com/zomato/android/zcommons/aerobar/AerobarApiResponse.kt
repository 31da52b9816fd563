package com.zomato.android.zcommons.aerobar

import java.io.Serializable

/**
 * The aerobar's data as the backend sends it.
 */
class AerobarApiResponse : Serializable
