/*
 * Supplies a theme's icon, portrait and landscape wallpapers as drawables decoded on each call
 * from the image bytes held by a ThemeEntity, using the context's resources.
 */
package app.theme2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;

import app.norrovia.ThemeEntity;

public final class ByteDrawableProvider implements ThemeDrawables {
    public final Context context;
    public final ThemeEntity themeEntity;

    public ByteDrawableProvider(Context context, ThemeEntity themeEntity) {
        wi.q_2.q(context, "context");
        this.context = context;
        this.themeEntity = themeEntity;
    }

    @Override
    public final Drawable getIcon() {
        return decodeDrawable(this.themeEntity.icon);
    }

    @Override
    public final Drawable getPortrait() {
        return decodeDrawable(this.themeEntity.portrait);
    }

    @Override
    public final Drawable getLandscape() {
        return decodeDrawable(this.themeEntity.landscape);
    }

    /**
     * Decodes the whole array with BitmapFactory. Bytes that are not a decodable image, including
     * an empty array, make decodeStream return null, which yields a drawable with no bitmap. A
     * null array throws from ByteArrayInputStream.
     */
    public final BitmapDrawable decodeDrawable(byte[] bArr) {
        return new BitmapDrawable(this.context.getResources(), BitmapFactory.decodeStream(new ByteArrayInputStream(bArr)));
    }
}
