package com.application.zomato.language.data

/**
 * Reads and writes the translated strings of [db].
 */
class VernacStringsDao(val db: VernacStringsDb)
