/*
 * The result of a storage permission check or of a request's answers.
 */
package com.zomato.android.zcommons.permissions

enum class StoragePermissionStatus { GRANTED, DENIED }
