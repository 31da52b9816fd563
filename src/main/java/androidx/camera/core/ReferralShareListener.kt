package androidx.camera.core

/** The referral page's share listener: the screen ([b]) that shares. */
class ReferralShareListener(@JvmField val b: Any)
