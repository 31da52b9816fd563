package com.application.zomato.photocake.cropper

/**
 * Crops the photo of a photo cake.
 */
class CropHelper
