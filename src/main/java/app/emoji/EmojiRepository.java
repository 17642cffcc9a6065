/*
 * Supplies the emoji keyboard's data as RxJava Singles. It offers a fixed list of nine categories,
 * each pairing a resource-array name with an icon drawable, and the emoji of one category, read
 * from the string-array resource named by its id. getCategories hands out the prebuilt static
 * list. getCategoryEmojis defers its resource lookup until subscription, so the resources are read
 * on whichever thread the subscriber runs it.
 */
package app.emoji;

import android.content.Context;
import android.content.res.Resources;

import emoji.recents.RecentEmojiDao;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import coroutines.IoDispatcher;

import lists.Dimens;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import util.Intrinsics;

public final class EmojiRepository implements EmojiDataSource {
  public final IoDispatcher dispatcher;
  public final Context context;
  public final RecentEmojiDao recentStore;
  public final EmojiPreferences preferences;

  /**
   * Each id must equal the name of a string-array resource, because getCategoryEmojis looks up the
   * array by this name at runtime.
   */
  public static final List<Category2> categories = Dimens.listOf(new Category2[]{
      new Category2("mocha_vibes_emoji_eight_smiley_people", R.drawable.mocha_vibes_emoji_category_people),
      new Category2("mocha_vibes_emoji_eight_animals_nature", R.drawable.mocha_vibes_emoji_category_nature),
      new Category2("mocha_vibes_emoji_eight_food_drink", R.drawable.mocha_vibes_emoji_category_food),
      new Category2("mocha_vibes_emoji_eight_travel_places", R.drawable.mocha_vibes_emoji_category_places),
      new Category2("mocha_vibes_emoji_eight_activity", R.drawable.mocha_vibes_emoji_category_activity),
      new Category2("mocha_vibes_emoji_eight_objects", R.drawable.mocha_vibes_emoji_category_objects),
      new Category2("mocha_vibes_emoji_eight_symbols", R.drawable.mocha_vibes_emoji_category_symbols),
      new Category2("mocha_vibes_emoji_eight_flags", R.drawable.mocha_vibes_emoji_category_flags),
      new Category2("mocha_vibes_emoji_emoticons", R.drawable.mocha_vibes_emoji_category_emoticons)
  });

  public EmojiRepository(
      IoDispatcher dispatcher, Context context, RecentEmojiDao recentStore,
      EmojiPreferences preferences) {
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    this.dispatcher = dispatcher;
    this.context = context;
    this.recentStore = recentStore;
    this.preferences = preferences;
  }

  public final Single<List<Category2>> getCategories() {
    return Single.just(categories);
  }

  /** The emoji of one category: the string array in res named by the category id. */
  public final Single<List<Emoji>> getCategoryEmojis(String categoryId) {
    return Single.fromCallable(() -> {
      Resources resources = context.getResources();
      // getIdentifier returns 0 when no array has this name, and getStringArray then throws
      // Resources.NotFoundException, which the Single delivers as an error rather than as an empty
      // list.
      int arrayId = resources.getIdentifier(categoryId, "array", context.getPackageName());
      List<Emoji> emojis = new ArrayList<>();
      for (String label : resources.getStringArray(arrayId)) {
        emojis.add(new Emoji(label, categoryId));
      }
      return emojis;
    });
  }
}
