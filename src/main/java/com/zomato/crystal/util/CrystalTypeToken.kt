package com.zomato.crystal.util

import com.google.gson.reflect.TypeToken

/** The type of a crystal action's post body: a map of strings. */
class CrystalTypeToken : TypeToken<Map<String, String>>()
