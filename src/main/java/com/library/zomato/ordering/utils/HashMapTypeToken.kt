/*
 * Captures the generic type HashMap<Any?, Any?>? in a named subclass so Gson can read it at
 * runtime.
 */
package com.library.zomato.ordering.utils

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class HashMapTypeToken : TypeToken<HashMap<Any?, Any?>?>()
