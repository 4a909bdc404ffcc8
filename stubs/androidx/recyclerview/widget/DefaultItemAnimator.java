/*
 * Stand-in for AndroidX DefaultItemAnimator: the RecyclerView stand-in shows changes at once,
 * without animation.
 */
package androidx.recyclerview.widget;

/**
 * Empty; AndroidX's animator animates item changes.
 */
public class DefaultItemAnimator {
}
