/*
 * Download progress state holding a float amount, with value equality so two states with the same
 * progress match.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class Downloading extends DownloadState {
    public final float downloaded;

    public Downloading(float downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Downloading)) {
            return false;
        }
        Downloading other = (Downloading) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the bit-based hash below.
        return Float.compare(downloaded, other.downloaded) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(downloaded);
    }

    @Override
    public final String toString() {
        return "Downloading(downloaded=" + downloaded + ")";
    }
}
