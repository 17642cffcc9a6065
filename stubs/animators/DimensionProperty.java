/* Stand-in for page-indicator-view's drop-animation value names (not served here). */
package animators;

public enum DimensionProperty {
    Width,
    Height,
    Radius
}
