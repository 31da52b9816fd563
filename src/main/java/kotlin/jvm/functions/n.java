package kotlin.jvm.functions;

/** A function of two arguments, under the short name the ordering kit uses. */
public interface n<P1, P2, R> extends Function2<P1, P2, R> {
}
