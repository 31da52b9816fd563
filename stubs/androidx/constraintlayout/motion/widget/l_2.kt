package androidx.constraintlayout.motion.widget

/**
 * Stand-in for a short-named view transition of ConstraintLayout's motion layout (the served
 * constraintlayout has no such name): the tag ids it stamps ([p]) and clears ([q]) on the views it
 * moves, -1 for none.
 */
class l_2(@JvmField var p: Int = -1, @JvmField var q: Int = -1)
