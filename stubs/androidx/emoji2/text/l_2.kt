package androidx.emoji2.text

import android.graphics.Typeface

/** Stand-in for emoji2's short-named metadata repository: the emoji typeface and its font's tables. */
class l_2(val typeface: Typeface, val tables: List<String>)
