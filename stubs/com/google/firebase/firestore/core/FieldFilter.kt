package com.google.firebase.firestore.core

/**
 * Stand-in for a Firestore query's field filter (Firestore is not served by the registries here):
 * the field path [c] it tests, with its operator and value.
 */
class FieldFilter(@JvmField val c: String, val operator: String, val value: Any?)
