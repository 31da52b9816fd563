package com.application.zomato.data

import java.io.Serializable

/**
 * The photos a user uploaded.
 */
class ZUploadedPhotos : Serializable
