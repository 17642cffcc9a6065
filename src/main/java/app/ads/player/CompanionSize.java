/*
 * Immutable companion slot size; the two-argument constructor always sets fixedSize to true.
 */
package app.ads.player;

public final class CompanionSize {
  public final int width;
  public final int height;
  public final boolean fixedSize;
  public CompanionSize(int width, int height) {
    this.width = width;
    this.height = height;
    this.fixedSize = true;
  }
  public CompanionSize(int width, boolean fixedSize, int height) {
    this.width = width;
    this.fixedSize = fixedSize;
    this.height = height;
  }
}
