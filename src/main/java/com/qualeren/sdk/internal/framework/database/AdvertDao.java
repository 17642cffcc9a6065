/*
 * Shares four untyped slots among different uses, and each constructor fills them differently.
 * When built from a database, it queries the adverts table: getAdvertsByUids casts primary back to
 * t1.i0_2, so only an instance made by that constructor can run the query. inflate instead builds
 * an instance whose slots hold a settings row layout's root and its chevron, icon and title views.
 * The remaining constructors fill the slots with other values.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;

public final class AdvertDao  {
  /**
   * Holds the database, the row's root view or another value depending on the constructor; each
   * user casts it to the type it expects.
   */
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;
  public Object quaternary;

  public AdvertDao(int variant) {
    ja.j_2 instance = ja.j_2.INSTANCE;
    this.secondary = new ArrayList<>();
    this.tertiary = new ArrayList<>();
    this.quaternary = ia.f_2.m0;
    this.primary = instance;
  }

  public static AdvertDao inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.mocha_settings_main_item, parent, false);
    // id tracks the view being looked up, so the labelled break can report the first missing one
    // by its resource name.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = (ImageView) mm.y_2.J(rootView, R.id.chevron);
      if (chevron == null) {
        break missingId;
      }

      // icon and title use the AppsFlyer library's R ids, while chevron uses the app's own.
      id = com.appsflyer.R.id.icon;
      ImageView icon = (ImageView) mm.y_2.J(rootView, com.appsflyer.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = (TextView) mm.y_2.J(rootView, com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root view is cast to ConstraintLayout.
      return new AdvertDao((ConstraintLayout) rootView, chevron, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent view; a layout without the icon, for example, yields that view's
    // resource name after the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ArrayList<AdvertEntity> getAdvertsByUids(String dateNow, ArrayList<String> uids) {
    // zn.b_2.c is given the uid count for the IN list, whose entries the loop below binds in
    // order; the date test keeps rows with validFrom <= dateNow <= validTo, both ends inclusive.
    final StringBuilder _stringBuilder = t.i_2.c("SELECT * FROM adverts WHERE uid IN (");
    final int _inputSize = uids.size();
    zn.b_2.c(_inputSize, _stringBuilder);
    final String _sql = _stringBuilder.append(") AND ? >= validFrom AND ? <= validTo").toString();
    // One slot per uid plus two for dateNow: three uids give five slots, with the uids bound to 1
    // to 3 and dateNow to 4 and 5.
    final int _argCount = _inputSize + 2;
    final t1.l0_2 _statement = t1.l0_2.e(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        // A null uid binds SQL NULL, which never equals any uid, so it matches no row.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // dateNow fills both trailing placeholders, first the validFrom test and then the validTo
    // test.
    _statement.bindString(_inputSize + 1, dateNow);
    _statement.bindString(_argCount, dateNow);
    // Valid only when this instance was built from a database; any other slot contents fail this
    // cast.
    final t1.i0_2 _db = (t1.i0_2) this.primary;
    _db.b();
    final Cursor _cursor = g7.h0_2.A0(_db, _statement, false);
    try {
      // Column positions are looked up by name once, before the row loop.
      final int _cursorIndexOfRowid = com.bumptech.glide.d_2.I(_cursor, "rowid");
      final int _cursorIndexOfUid = com.bumptech.glide.d_2.I(_cursor, "uid");
      final int _cursorIndexOfExternalId = com.bumptech.glide.d_2.I(_cursor, "external_id");
      final int _cursorIndexOfTitle = com.bumptech.glide.d_2.I(_cursor, "title");
      final int _cursorIndexOfDescription = com.bumptech.glide.d_2.I(_cursor, "description");
      final int _cursorIndexOfPrice = com.bumptech.glide.d_2.I(_cursor, "price");
      final int _cursorIndexOfValidFrom = com.bumptech.glide.d_2.I(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = com.bumptech.glide.d_2.I(_cursor, "validTo");
      final int _cursorIndexOfRootDomain = com.bumptech.glide.d_2.I(_cursor, "rootDomain");
      final int _cursorIndexOfImage = com.bumptech.glide.d_2.I(_cursor, "image");
      final int _cursorIndexOfImageWidth = com.bumptech.glide.d_2.I(_cursor, "image_width");
      final int _cursorIndexOfImageHeight = com.bumptech.glide.d_2.I(_cursor, "image_height");
      final int _cursorIndexOfLink = com.bumptech.glide.d_2.I(_cursor, "link");
      // The row count sizes the list up front, and rows keep the cursor's order.
      final ArrayList<AdvertEntity> _result = new ArrayList<AdvertEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdvertEntity _item_1;
        final int _tmpRowid;
        // rowid is read without a null check and becomes a primitive int.
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final eo.h_2 _tmpValidFrom;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        // Both null and stored text go to Converters.parseDateTime, and whatever it returns
        // becomes the entity's value.
        _tmpValidFrom = Converters.parseDateTime(_tmp);
        final eo.h_2 _tmpValidTo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfValidTo);
        }
        _tmpValidTo = Converters.parseDateTime(_tmp_1);
        final String _tmpRootDomain;
        if (_cursor.isNull(_cursorIndexOfRootDomain)) {
          _tmpRootDomain = null;
        } else {
          _tmpRootDomain = _cursor.getString(_cursorIndexOfRootDomain);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpImageWidth;
        // Width and height stay null when the column is NULL, rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
        }
        final Integer _tmpImageHeight;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item_1 = new AdvertEntity(_tmpRowid,_tmpUid,_tmpExternalId,_tmpTitle,_tmpDescription,_tmpPrice,_tmpValidFrom,_tmpValidTo,_tmpRootDomain,_tmpImage,_tmpImageWidth,_tmpImageHeight,_tmpLink);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public AdvertDao() {
    this.primary = new t.f_2(256, 0);
    this.secondary = new t.f_2(256, 0);
    this.tertiary = new t.f_2(256, 0);
    this.quaternary = new t.j_2[32];
  }

  /**
   * Used by inflate: root, chevron, icon and title, in slot order.
   */
  public AdvertDao(ConstraintLayout rootView, ImageView chevron, ImageView icon, TextView title) {
    this.primary = rootView;
    this.secondary = chevron;
    this.tertiary = icon;
    this.quaternary = title;
  }

  public AdvertDao(t1.i0_2 database) {
    this.primary = database;
    this.secondary = new storage.Binding(this, database, 11);
    this.tertiary = new storage.Handler(this, database, 1);
    this.quaternary = new storage.Lookup(this, database, 4);
  }

  public AdvertDao(String primary, ArrayList secondary, ArrayList tertiary, ArrayList quaternary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
  }
}
