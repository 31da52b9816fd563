package androidx.compose.ui.graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class r {
    public static int B(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static void C(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static int D(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static long c(MediaFormat mediaFormat) {
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static RenderNode e() {
        return new RenderNode("Compose");
    }

    public static void m(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void n(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void q(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static boolean t(RenderNode renderNode) {
        boolean hasOverlappingRendering;
        hasOverlappingRendering = renderNode.setHasOverlappingRendering(true);
        return hasOverlappingRendering;
    }

    public static int x(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static void y(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void z(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
