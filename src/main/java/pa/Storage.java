package pa;

import com.squareup.moshi.Moshi;

/** Moshi.Builder under an invented name; hands on to com.squareup.moshi.Moshi.Builder. */
public class Storage {
    public final Moshi.Builder builder = new Moshi.Builder();
}
