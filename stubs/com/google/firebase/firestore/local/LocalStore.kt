package com.google.firebase.firestore.local

/**
 * Stand-in for Firestore's local store (not served here): [a] runs its named transactions (names
 * kept in [Persistence.transactions]); [collectGarbage] runs a collector's collection.
 */
class LocalStore(@JvmField val a: Persistence = Persistence()) {
    fun collectGarbage(collector: l_2) = collector.collect()

    class Persistence {
        val transactions = java.util.Collections.synchronizedList(ArrayList<String>())

        fun i(name: String, task: Runnable) {
            transactions.add(name)
            task.run()
        }
    }
}
