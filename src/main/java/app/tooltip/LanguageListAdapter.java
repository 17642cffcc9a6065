/*
 * Feeds an expandable list with one group and one child per known language name. The group header
 * shows the stored locale, or a translate prompt when none is stored. Each child row shows a radio
 * button that is checked when its name equals the stored locale. Clicks on the row or its button
 * go to a LanguageRadioClickListener built with the row, this adapter and that row's language. Ids
 * are positions and are declared stable.
 */
package app.tooltip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import app.recompose.ChatStyles;

import com.qualeren.sdk.internal.LanguageNames;
import com.qualeren.sdk.internal.framework.database.RegionBuilder;
import com.qualeren.sdk.internal.framework.database.TaggedHolder;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import storage.LocalStorage;

/**
 * The translation language menu: one group headed by the chosen language, whose children are the
 * languages a reply can be translated to, each with a radio button.
 */
public final class LanguageListAdapter extends BaseExpandableListAdapter {
    public final RegionBuilder binding;
    public final LocalStorage preferences;
    public final ChatStyles styles;
    public final Function0 onSelected;
    public final Function0 onRetryClicked;
    public final List<String> languages;

    public LanguageListAdapter(RegionBuilder binding, LocalStorage preferences, ChatStyles styles, Function0 onSelected, Function0 onRetryClicked) {
        this.binding = binding;
        this.preferences = preferences;
        this.styles = styles;
        this.onSelected = onSelected;
        this.onRetryClicked = onRetryClicked;
        // The map's keys are copied once and sorted in natural String order, which is
        // case-sensitive, so "Zulu" comes before "afrikaans". Child positions therefore stay fixed
        // for the adapter's lifetime, and entries added to the map later do not appear.
        this.languages = new ArrayList<>(LanguageNames.languageNames.keySet());
        Collections.sort(this.languages);
    }

    @Override
    public int getGroupCount() {
        // There is exactly one group, so getChildrenCount, getGroup and getChild ignore
        // groupPosition.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return languages.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return preferences.getLocale();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return languages.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Position ids only stay stable because languages is never reordered after construction.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView. Otherwise the platform's simple
        // expandable item layout is inflated, and its root is a TextView.
        TextView title = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        String locale = preferences.getLocale();
        // A null stored locale shows the translate string instead.
        title.setText(locale != null ? locale : parent.getContext().getString(R.string.jalbedor_text_translate));
        title.setTextColor(styles.getTextColor());
        return title;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row keeps its TaggedHolder in its tag. A new row is inflated and bound, and
        // root.setTag then stores the holder so the next reuse finds it.
        TaggedHolder row = convertView != null ? (TaggedHolder) convertView.getTag()
                : TaggedHolder.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.mocha_jalbedor_text_language_item_view, parent, false));
        View root = (View) row.first;
        root.setTag(row);
        String language = languages.get(childPosition);
        TextView name = (TextView) row.second;
        name.setText(language);
        name.setTextColor(styles.getTextColor());
        RadioButton radioButton = (RadioButton) row.third;
        // The check state is recomputed with equals on every bind, so a recycled row never keeps a
        // stale check. When the locale is null, no row is checked.
        radioButton.setChecked(language.equals(preferences.getLocale()));
        // A new listener is created on every bind and set on both the button and the row, so a tap
        // on either behaves the same. It captures this position's language.
        LanguageRadioClickListener listener = new LanguageRadioClickListener(row, this, language);
        radioButton.setOnClickListener(listener);
        root.setOnClickListener(listener);
        return root;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
