/*
 * Turns a theme zip archive into a stored theme row. importTheme walks the archive once, keeping
 * the bytes of the logo and both wallpaper images and decoding the config JSON through the moshi
 * adapter, and then finishes with the stream. If no config was found it throws. Otherwise missing
 * images become empty arrays, the theme metadata and nineteen config colors are converted into a
 * ThemeEntity, and that entity is written through the theme DAO between paired calls on its first
 * member.
 */
package app.theme2;

import android.graphics.Color;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;
import com.qualeren.sdk.KeyboardTheme;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.TriggerStore;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jh.g0_2;

import app.norrovia.DynamicHolder;
import app.norrovia.ThemeEntity;

public final class ThemeImporter {
    public final ThemesDatabase database;
    public final g0_2 moshi;

    public ThemeImporter(g0_2 moshi, ThemesDatabase database) {
        wi.q_2.q(moshi, "moshi");
        wi.q_2.q(database, "database");
        this.moshi = moshi;
        this.database = database;
    }

    /**
     * A missing color becomes opaque black (0xFF000000); anything else goes to Color.parseColor,
     * so "#FF0000" gives 0xFFFF0000 and an unparseable string throws IllegalArgumentException.
     */
    public static int parseColorOrBlack(String str) {
        return str == null ? 0xFF000000 : Color.parseColor(str);
    }

    // Reads the theme zip (config json plus logo and wallpaper images) and stores it in the themes table.
    public final void importTheme(KeyboardTheme keyboardTheme, FileInputStream fileInputStream) throws MochaSdkException, IOException {
        wi.q_2.q(keyboardTheme, "kbTheme");
        // Each image case copies from this stream directly, which works because ZipInputStream
        // yields only the current entry's bytes until the next entry is opened.
        ZipInputStream zipStream = new ZipInputStream(fileInputStream);
        KeyboardConfigTheme keyboardConfigTheme;
        byte[] logoBytes;
        byte[] portraitBytes;
        byte[] landscapeBytes;
        try {
            Iterator it = jm.n_2.H0(new v0.z_2(zipStream, 22)).iterator();
            // Every slot starts as null, a later entry with the same name overwrites an earlier
            // one, and any name not listed in the switch is skipped.
            keyboardConfigTheme = null;
            logoBytes = null;
            portraitBytes = null;
            landscapeBytes = null;
            while (it.hasNext()) {
                ZipEntry entry = (ZipEntry) it.next();
                String name = entry.getName();
                wi.q_2.p(name, "getName(...)");
                // When the check against "/" succeeds, the first character is cut off before
                // matching, so a name stored with that leading character reaches the same case as
                // one without it.
                boolean startsWithSlash = km.n_2.M1(name, "/", false);
                String entryName = entry.getName();
                wi.q_2.p(entryName, "getName(...)");
                if (startsWithSlash) {
                    entryName = entryName.substring(1);
                    wi.q_2.p(entryName, "this as java.lang.String).substring(startIndex)");
                }
                // A String switch compares names exactly and is case-sensitive, so "kbthemes.json"
                // falls to default and is ignored.
                switch (entryName) {
                    case "kb_toolbar_items_logo_icon_0.png": {
                        ByteArrayOutputStream logoStream = new ByteArrayOutputStream();
                        g7.h0_2.x(zipStream, logoStream);
                        logoBytes = logoStream.toByteArray();
                        continue;
                    }
                    case "KBThemes.json": {
                        // The JSON is decoded as a list of KeyboardConfigTheme, and only one
                        // element of that list is kept.
                        List list = (List) this.moshi.b(da.b_2.K(List.class, KeyboardConfigTheme.class))
                                .c(kj.j_2.f(kj.j_2.j0(zipStream)));
                        if (list != null) {
                            keyboardConfigTheme = (KeyboardConfigTheme) kj.p_2.Z0(list);
                            continue;
                        }
                        // A null decode clears any config taken from an earlier entry, which leads
                        // to the exception after the loop.
                        keyboardConfigTheme = null;
                        continue;
                    }
                    case "kb_wallpaper_landscape_image_0.png": {
                        ByteArrayOutputStream landscapeStream = new ByteArrayOutputStream();
                        g7.h0_2.x(zipStream, landscapeStream);
                        landscapeBytes = landscapeStream.toByteArray();
                        continue;
                    }
                    case "kb_wallpaper_portrait_image_0.png": {
                        ByteArrayOutputStream portraitStream = new ByteArrayOutputStream();
                        g7.h0_2.x(zipStream, portraitStream);
                        portraitBytes = portraitStream.toByteArray();
                        continue;
                    }
                    default:
                        continue;
                }
            }
        } catch (Throwable th) {
            // A failure while reading is rethrown unchanged after the finally passes the stream
            // and the throwable to mm.y_2.t; the success path makes the same call with null, so
            // that call runs either way.
            try {
                throw th;
            } finally {
                mm.y_2.t(zipStream, th);
            }
        }
        mm.y_2.t(zipStream, null);
        // The config is required, while the images are optional and are only checked for null.
        if (keyboardConfigTheme == null) {
            throw new MochaSdkException("Error extracting theme config");
        }
        // Missing images are passed on as zero-length arrays rather than null.
        TriggerStore triggerStore = new TriggerStore(keyboardTheme, keyboardConfigTheme,
                logoBytes == null ? new byte[0] : logoBytes,
                portraitBytes == null ? new byte[0] : portraitBytes,
                landscapeBytes == null ? new byte[0] : landscapeBytes);
        DynamicHolder themeDao = this.database.themeDao();
        // Id, version, sort order, creation time and name come from the KeyboardTheme read back
        // from triggerStore.context, each of the 19 colors comes from the config through
        // parseColorOrBlack, and the three byte arrays come from triggerStore; a malformed color
        // throws here, before anything is written.
        ThemeEntity themeEntity = new ThemeEntity(((KeyboardTheme) triggerStore.context).getId(), ((KeyboardTheme) triggerStore.context).getVersion(), ((KeyboardTheme) triggerStore.context).getSortOrder(), ((KeyboardTheme) triggerStore.context).getCreatedAt(), ((KeyboardTheme) triggerStore.context).getName(), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb1_toolbar_items_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb2_toolbar_active_item_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb3_toolbar_bg_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb4_main_elements_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb5_secondary_elements_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb6_misc_elements_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb7_keyborders_bg_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb8_keyborders_text_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb9_no_keyborders_text_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb10_neutral_status_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb11_good_status_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb12_warning_status_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb13_bad_status_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb14_main_color_foreground_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb15_keyboard_background_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb16_keyboard_cards_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb17_abc_items_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb18_abc_bar_background_color()), parseColorOrBlack(((KeyboardConfigTheme) triggerStore.file).getKb19_keyboard_text_color()), (byte[]) triggerStore.envName, (byte[]) triggerStore.serviceName, (byte[]) triggerStore.trackingConsent);
        ((t1.i0_2) themeDao.first).b();
        ((t1.i0_2) themeDao.first).c();
        // C and s run inside the try and m runs in the finally, so m is called on themeDao.first
        // even when storing the entity throws; b and c run before this point and are not covered
        // by the finally.
        try {
            ((t1.m_2) themeDao.second).C(themeEntity);
            ((t1.i0_2) themeDao.first).s();
        } finally {
            ((t1.i0_2) themeDao.first).m();
        }
    }
}
