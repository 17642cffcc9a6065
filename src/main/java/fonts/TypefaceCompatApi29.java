/*
 * Builds Typefaces with the platform FontFamily and Font builders, from font resources or from
 * provider font files. Each path puts every font it can load into one family and skips files that
 * fail with IOException. It then gives the Typeface the style of the family member closest to the
 * requested style. Other failures, or a family with no loadable fonts, give null; the
 * FontInfo-choosing and stream entry points throw instead.
 */
package fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import app.internal.TypefaceCompatBase;

import fontprovider.FontInfo;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

public final class TypefaceCompatApi29 extends TypefaceCompatBase {
    public TypefaceCompatApi29() {
        super(7);
    }

    public static Font findClosestFont(FontFamily fontFamily, int requestedStyle) {
        // Bit 1 of requestedStyle selects weight 700 over 400, and bit 2 selects italic slant.
        boolean italic = (requestedStyle & 2) != 0;
        FontStyle fontStyle = new FontStyle((requestedStyle & 1) != 0 ? 700 : 400, italic ? 1 : 0);
        Font closestFont = fontFamily.getFont(0);
        int currentScore = styleDistance(fontStyle, closestFont.getStyle());
        // The family needs at least one font, and a tie keeps the earlier font. Example:
        // requestedStyle 3 asks for 700 italic; a 400 upright font scores 3 + 2 = 5 and a 700
        // upright font scores 0 + 2 = 2, so the 700 upright font wins.
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font2 = fontFamily.getFont(i);
            int score = styleDistance(fontStyle, font2.getStyle());
            if (score < currentScore) {
                closestFont = font2;
                currentScore = score;
            }
        }
        return closestFont;
    }

    public static int styleDistance(FontStyle requested, FontStyle current) {
        // Each 100 weight units cost 1, truncated, so 400 against 550 scores 1; a slant mismatch
        // costs 2, the same as a 200 weight gap.
        return (Math.abs(requested.getWeight() - current.getWeight()) / 100) + (requested.getSlant() == current.getSlant() ? 0 : 2);
    }

    @Override
    public final FontInfo findBestInfo(int i, FontInfo[] fonts) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyEntry fontInfo, Resources resources, int requestedStyle) {
        try {
            FontFamily.Builder builder = null;
            for (FontFileEntry familyEntry : fontInfo.entries) {
                try {
                    int weight = familyEntry.weight;
                    Font.Builder fontBuilder = new Font.Builder(resources, familyEntry.resourceId);
                    Font font = fontBuilder.setWeight(weight).setSlant(familyEntry.italic ? 1 : 0).setTtcIndex(familyEntry.ttcIndex).setFontVariationSettings(familyEntry.variationSettings).build();

                    // The first font that loads starts the family and later ones are added, so the
                    // family holds only fonts that built successfully.
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    }
                    else {
                        // addFont throws IllegalArgumentException for a style already in the
                        // family; that is not caught per font, so the outer catch returns null for
                        // the whole call.
                        builder.addFont(font);
                    }
                }
                catch (IOException ignore) {}
            }

            if (builder == null) return null;
            else {
                FontFamily fontFamily = builder.build();
                // CustomFallbackBuilder picks its font from the family by this style, so the
                // member closest to requestedStyle is the one used.
                return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(findClosestFont(fontFamily, requestedStyle).getStyle()).build();
            }
        }
        catch (Exception unused) { return null; }

    }

    @Override
    public final Typeface createFromFontInfo(Context context, FontInfo[] fonts, int requestedStyle) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (final FontInfo familyEntry : fonts) {
                try {
                    Uri fontUri = familyEntry.uri;
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontUri, "r", null);
                    // A null descriptor skips this font without an error.
                    if (openFileDescriptor != null) {
                        try {

                            Font.Builder fontBuilder = new Font.Builder(openFileDescriptor);
                            Font font = fontBuilder.setWeight(familyEntry.weight).setSlant(familyEntry.italic ? 1 : 0).setTtcIndex(familyEntry.ttcIndex).build();

                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            }
                            else {
                                builder.addFont(font);
                            }
                        }
                        catch (Throwable ignore) {
                            // On any build failure the descriptor is closed first, and a close
                            // failure is attached as suppressed. An IOException then skips only
                            // this font, while other exceptions reach the outer catch and give
                            // null.
                            try {
                                openFileDescriptor.close();
                            }
                            catch (Throwable th) {
                                ignore.addSuppressed(th);
                            }
                            throw ignore;
                        }
                    }
                    if (openFileDescriptor != null) {
                        // After a successful build, the descriptor is closed before the next font
                        // is opened.
                        openFileDescriptor.close();
                    }
                }
                catch (IOException ignore) {}
            }

            if (builder == null) return null;
            else {
                FontFamily fontFamily = builder.build();
                return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(findClosestFont(fontFamily, requestedStyle).getStyle()).build();
            }
        }
        catch (Exception unused) { return null; }
    }

    @Override
    public final Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str, int requestedStyle) {
        try {

            Font.Builder fontBuilder = new Font.Builder(resources, i);
            Font font = fontBuilder.build();

            FontFamily.Builder familyBuilder = new FontFamily.Builder(font);
            FontFamily fontFamily = familyBuilder.build();

            // This path loads a single font and uses that font's own style, so requestedStyle does
            // not change the result.
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(font.getStyle()).build();
        }
        catch (Exception unused) { return null; }
    }
}
