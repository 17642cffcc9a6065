/*
 * Loads every stored theme and turns it into app.themes2.BundledKeyboardTheme objects. In the
 * first pass it runs "SELECT * FROM themes" through the DAO's first handle and maps each row, by
 * column name, into a ThemeEntity; the cursor and query are released in finally. In the second
 * pass, for each entity it derives a theme palette, reads the orientation, builds a
 * ByteDrawableProvider, ThemeDrawables2 and ThemePreview, and loads the preview's attributes. The
 * result list keeps cursor order.
 */
package app.theme2;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import injection.AppComponent;
import app.holder.ComponentHolder;
import app.settings.ContextComponent;
import app.mocha.support.KeyboardSupport;
import app.norrovia.DynamicHolder;
import app.norrovia.ThemeEntity;
import app.registry.ComponentRegistry;
import app.themes2.KeyboardTheme2;
import app.livescore.util.DisplayMetricsUtils;

public final class ThemesQuery extends pj.h_2 implements vj.c_2 {
    public final ThemeRepository repository;

    public ThemesQuery(ThemeRepository themeRepository, nj.d_2 continuation) {
        super(2, continuation);
        this.repository = themeRepository;
    }

    @Override
    public final nj.d_2 create(Object value, nj.d_2 completion) {
        return new ThemesQuery(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThemesQuery) this.create(((mm.x_2) scope), ((nj.d_2) continuation))).invokeSuspend(
                jj.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0($result);
        final ThemeRepository repository = this.repository;
        final DynamicHolder dao = repository.database.themeDao();
        dao.getClass();
        // The SQL has no ORDER BY, so the stored "order" column is read into each entity but does
        // not sort the result.
        final t1.l0_2 query = t1.l0_2.e(0, "SELECT * FROM themes");
        ((t1.i0_2) dao.first).b();
        final Cursor cursor = g7.h0_2.A0(((t1.i0_2) dao.first), query, false);
        final ArrayList list;
        try {
            // Column positions are looked up once by name before the loop, so the mapping does not
            // depend on the table's column order.
            final int idIndex = com.bumptech.glide.d_2.I(cursor, "id");
            final int versionIndex = com.bumptech.glide.d_2.I(cursor, "version");
            final int orderIndex = com.bumptech.glide.d_2.I(cursor, "order");
            final int createdAtIndex = com.bumptech.glide.d_2.I(cursor, "created_at");
            final int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
            final int kb1Index = com.bumptech.glide.d_2.I(cursor, "kb1");
            final int kb2Index = com.bumptech.glide.d_2.I(cursor, "kb2");
            final int kb3Index = com.bumptech.glide.d_2.I(cursor, "kb3");
            final int kb4Index = com.bumptech.glide.d_2.I(cursor, "kb4");
            final int kb5Index = com.bumptech.glide.d_2.I(cursor, "kb5");
            final int kb6Index = com.bumptech.glide.d_2.I(cursor, "kb6");
            final int kb7Index = com.bumptech.glide.d_2.I(cursor, "kb7");
            final int kb8Index = com.bumptech.glide.d_2.I(cursor, "kb8");
            final int kb9Index = com.bumptech.glide.d_2.I(cursor, "kb9");
            final int kb10Index = com.bumptech.glide.d_2.I(cursor, "kb10");
            final int kb11Index = com.bumptech.glide.d_2.I(cursor, "kb11");
            final int kb12Index = com.bumptech.glide.d_2.I(cursor, "kb12");
            final int kb13Index = com.bumptech.glide.d_2.I(cursor, "kb13");
            final int kb14Index = com.bumptech.glide.d_2.I(cursor, "kb14");
            final int kb15Index = com.bumptech.glide.d_2.I(cursor, "kb15");
            final int kb16Index = com.bumptech.glide.d_2.I(cursor, "kb16");
            final int kb17Index = com.bumptech.glide.d_2.I(cursor, "kb17");
            final int kb18Index = com.bumptech.glide.d_2.I(cursor, "kb18");
            final int kb19Index = com.bumptech.glide.d_2.I(cursor, "kb19");
            final int toolbarItemsLogoIndex = com.bumptech.glide.d_2.I(cursor, "toolbar_items_logo");
            final int wallpaperPortraitIndex = com.bumptech.glide.d_2.I(cursor, "wallpaper_portrait");
            final int wallpaperLandscapeIndex = com.bumptech.glide.d_2.I(cursor, "wallpaper_landscape");
            // Sized to the row count, so an empty table yields an empty list and the second pass
            // returns an empty list too.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id;
                // Only id, version, name and the three blob columns are checked for NULL and
                // stored as null; order, created_at and kb1 to kb19 are read directly as numbers.
                if (cursor.isNull(idIndex)) {
                    id = null;
                }
                else {
                    id = cursor.getString(idIndex);
                }
                String version;
                if (cursor.isNull(versionIndex)) {
                    version = null;
                }
                else {
                    version = cursor.getString(versionIndex);
                }
                final int order = cursor.getInt(orderIndex);
                final long createdAt = cursor.getLong(createdAtIndex);
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                }
                else {
                    name = cursor.getString(nameIndex);
                }
                // The argument order is id, version, order, createdAt, name, kb1 through kb19,
                // then the toolbar logo, portrait wallpaper and landscape wallpaper blobs.
                list.add(new ThemeEntity(id, version, order, createdAt, name, cursor.getInt(kb1Index), cursor.getInt(kb2Index),
                    cursor.getInt(kb3Index), cursor.getInt(kb4Index), cursor.getInt(kb5Index), cursor.getInt(kb6Index),
                    cursor.getInt(kb7Index), cursor.getInt(kb8Index), cursor.getInt(kb9Index), cursor.getInt(kb10Index),
                    cursor.getInt(kb11Index), cursor.getInt(kb12Index), cursor.getInt(kb13Index), cursor.getInt(kb14Index),
                    cursor.getInt(kb15Index), cursor.getInt(kb16Index), cursor.getInt(kb17Index), cursor.getInt(kb18Index),
                    cursor.getInt(kb19Index),
                    (byte[]) (cursor.isNull(toolbarItemsLogoIndex) ? null : cursor.getBlob(toolbarItemsLogoIndex)),
                    (byte[]) (cursor.isNull(wallpaperPortraitIndex) ? null : cursor.getBlob(wallpaperPortraitIndex)),
                    (byte[]) (cursor.isNull(wallpaperLandscapeIndex) ? null : cursor.getBlob(wallpaperLandscapeIndex))));
            }
        }
        finally {
            // Runs even if mapping a row throws, so the cursor is closed and the query released on
            // every path.
            cursor.close();
            query.release();
        }

        final int capacity = kj.m_2.I0(list, 10);
        final ArrayList themes = new ArrayList(capacity);
        for (ThemeEntity themeEntity : (ArrayList<ThemeEntity>) list) {
            final jj.n_2 defaults = BundledKeyboardTheme.defaultPalette;
            // This result feeds ThemePreview's colours, while a second themeFromEntity call below
            // feeds ThemeDrawables2.
            final BundledKeyboardTheme themeData = KeyboardSupport.themeFromEntity(themeEntity);
            final ComponentHolder component = ComponentRegistry.component;
            // ComponentRegistry.component must be set before this query runs; if it is not,
            // wi.q_2.w0 is called and throw null ends the loop.
            if (component == null) {
                wi.q_2.w0("component");
                throw null;
            }
            final Context appContext = ((AppComponent) component.component).appContext;
            mm.y_2.p(appContext);
            // Orientation is read once per entity at query time and fixed into its
            // ThemeDrawables2, so the large previews reflect the orientation at load time, not
            // later rotations.
            final boolean portrait = DisplayMetricsUtils.isPortrait(appContext);
            final BundledKeyboardTheme drawablesThemeData = KeyboardSupport.themeFromEntity(themeEntity);
            // The drawables are built with the repository's context, while orientation comes from
            // the application context above.
            final Context context = repository.context;
            final ByteDrawableProvider drawableProvider = new ByteDrawableProvider(context, themeEntity);
            final ThemeDrawables2 themeDrawables = new ThemeDrawables2(context, portrait, drawablesThemeData,
                drawableProvider);
            final ThemePreview themeResource = new ThemePreview(themeData, themeDrawables);
            // Must run before the theme is handed out, because ThemePreview's drawable getters
            // throw until its previews are built.
            themeResource.loadThemeAttributes();
            final String id = themeEntity.id;
            // Keyed by the entity's id, which is null when the id column was NULL.
            themes.add(new app.themes2.BundledKeyboardTheme(id, themeResource));
        }
        return themes;
    }
}
