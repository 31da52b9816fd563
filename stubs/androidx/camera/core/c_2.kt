package androidx.camera.core

import androidx.camera.core.impl.H

/** Stand-in for CameraX's short-named Android image reader (CameraX is not served here): a [H] holding [maxImages] frames. */
class c_2(maxImages: Int) : H(maxImages)
