/*
 * Records which search results a RecyclerView has shown, grouped by impression type, into an
 * ImpressionTracker's impressionsByType map. startTracking attaches a global layout listener on
 * the root view, a scroll listener and an adapter data observer, and stopTracking detaches the
 * same three; only one view can be tracked at a time. Each global layout runs updateImpressions.
 * It reads the visible adapter items, hashes them per type and merges them into the stored lists,
 * or clears the tracked types when the list is not shown. It then logs a count for each type.
 */
package com.qualeren.sdk.search.internal.impressions;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1_2;
import androidx.recyclerview.widget.x_2;

import ck.e_2;
import ck.f_2;
import ck.g_2;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.Product;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.Suggestion;

import app.emoji.ActionDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kj.m_2;
import kj.p_2;
import kj.r_2;
import kj.t_2;

import wi.q_2;

public final class RecyclerImpressionTracker implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final ImpressionTracker searchImpressions;
    public RecyclerView recyclerView;
    public final x_2 scrollListener = new x_2(new ActionDispatcher(this, 7));
    /**
     * Keys cleared by resetImpressions; startTracking replaces this value, and it is t_2.b until
     * then.
     */
    public Set types = t_2.b;
    public final p1_2 adapterObserver = new p1_2(new ActionDispatcher(this, 6));
    /**
     * The adapter the observer was actually registered on, so stopTracking unregisters that one
     * even if the view's adapter changed since, and skips it when none was present.
     */
    private RecyclerView.Adapter registeredAdapter;

    public RecyclerImpressionTracker(ImpressionTracker impressionTracker)
    {
        q_2.q(impressionTracker, "searchImpressions");
        this.searchImpressions = impressionTracker;
    }

    /**
     * Replaces the stored list for each key in types with r_2.b; map keys not in types keep their
     * values.
     */
    public void resetImpressions()
    {
        ImpressionTracker impressionTracker = this.searchImpressions;
        Set set = this.types;
        impressionTracker.getClass();
        q_2.q(set, "types");
        Iterator it = set.iterator();
        while (it.hasNext())
        {
            ImpressionKey type = (ImpressionKey)it.next();
            impressionTracker.impressionsByType.put(type, r_2.b);
        }
    }

    public void stopTracking()
    {
        RecyclerView view = this.recyclerView;
        if (view != null)
        {
            ViewTreeObserver viewTreeObserver = view.getRootView().getViewTreeObserver();
            if (viewTreeObserver != null)
            {
                viewTreeObserver.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
            }
            RecyclerView.Adapter w0Var = this.registeredAdapter;
            if (w0Var != null)
            {
                w0Var.unregisterAdapterDataObserver(this.adapterObserver);
            }
            this.registeredAdapter = null;
            view.removeOnScrollListener(this.scrollListener);
        }
        // Cleared even when no view was tracked, which lets startTracking run again afterwards.
        this.recyclerView = null;
    }

    // Records the hash codes of the visible items per type, or resets them while the list is hidden.
    public void updateImpressions()
    {
        // A view that is null, detached, hidden or inside a hidden ancestor counts as not shown
        // and takes the reset branch.
        View view = this.recyclerView;
        boolean z = view != null && view.isShown();
        ImpressionType impressionType = ImpressionType.TEXT;
        ImpressionType impressionType2 = ImpressionType.QUICK_LINK;
        ImpressionType impressionType3 = ImpressionType.PRODUCT;
        ImpressionType impressionType4 = ImpressionType.BRAND;
        ImpressionType impressionType5 = ImpressionType.SUGGESTION;
        ImpressionTracker impressionTracker = this.searchImpressions;
        if (z)
        {
            RecyclerView recyclerView_ = this.recyclerView;
            if (recyclerView_ == null)
            {
                return;
            }
            // GridLayoutManager extends LinearLayoutManager, so both branches make the same
            // lookup; any other layout manager yields null, and the method returns without
            // updating or logging.
            RecyclerView.LayoutManager layoutManager = recyclerView_.getLayoutManager();
            Integer valueOf;
            if (layoutManager instanceof GridLayoutManager)
                valueOf = Integer.valueOf(((GridLayoutManager)layoutManager).findFirstVisibleItemPosition());
            else valueOf = layoutManager instanceof LinearLayoutManager ? Integer.valueOf(((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition()) : null;
            // -1 means no item is visible, as with an empty adapter, and that also ends the call
            // early.
            if (!(valueOf != null ? valueOf.intValue() != -1 : false)) valueOf = null;
            if (valueOf == null)
            {
                return;
            }
            int i = ((Number)valueOf).intValue();
            RecyclerView recyclerView_2 = this.recyclerView;
            if (recyclerView_2 == null)
            {
                return;
            }
            RecyclerView.LayoutManager layoutManager2 = recyclerView_2.getLayoutManager();
            Integer valueOf2;
            if (layoutManager2 instanceof GridLayoutManager)
                valueOf2 = Integer.valueOf(((GridLayoutManager)layoutManager2).findLastVisibleItemPosition());
            else valueOf2 = layoutManager2 instanceof LinearLayoutManager ? Integer.valueOf(((LinearLayoutManager)layoutManager2).findLastVisibleItemPosition()) : null;

            if (!(valueOf2 != null ? valueOf2.intValue() != -1 : false)) valueOf2 = null;
            if (valueOf2 == null)
            {
                return;
            }
            int i2 = ((Number)valueOf2).intValue();

            // Positions are walked through the range built from the first and last visible
            // positions.
            e_2 range = new g_2(i, i2);
            ArrayList arrayList = new ArrayList();
            f_2 it = range.iterator();
            
            while (it.d)
            {
                int position = it.b();
                RecyclerView recyclerView_3 = this.recyclerView;
                com.qualeren.sdk.search.internal.ItemProvider itemProvider2;

                RecyclerView.Adapter w0Var = null;
                if (recyclerView_3 != null)
                {
                    w0Var = recyclerView_3.getAdapter();
                }
                // Only adapters implementing ItemProvider give items; with any other adapter every
                // position yields null and no new hash codes are gathered.
                if (w0Var instanceof com.qualeren.sdk.search.internal.ItemProvider)
                {
                    itemProvider2 = (com.qualeren.sdk.search.internal.ItemProvider)w0Var;
                }
                else
                {
                    itemProvider2 = null;
                }

                Object item;
                if (itemProvider2 != null)
                {
                    item = itemProvider2.getItem2(position);
                }
                else
                {
                    item = null;
                }
                if (item != null)
                {
                    arrayList.add(item);
                }
            }
            impressionTracker.getClass();
            // Unwraps each SearchResultItem to its result, so the type filters below see the
            // underlying Suggestion, Brand, Product, QuickLink or String.
            ArrayList arrayList2 = new ArrayList(m_2.I0(arrayList, 10));
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext())
            {
                Object item2 = iterator.next();
                if (item2 instanceof com.qualeren.sdk.search.internal.SearchResultItem)
                {
                    item2 = ((com.qualeren.sdk.search.internal.SearchResultItem)item2).result;
                }
                arrayList2.add(item2);
            }
            // For example, visible positions 3 to 5 holding a Suggestion, a Brand and a String
            // give one hash code each to the SUGGESTION, BRAND and TEXT lists, while PRODUCT and
            // QUICK_LINK merge an empty new list with what they already hold.
            Iterator iterator2 = arrayList2.iterator();
            ArrayList arrayList3 = new ArrayList();
            // Items of any other class match none of the five filters and are dropped.
            Iterator it3 = iterator2;
            while (it3.hasNext())
            {
                Object item3 = it3.next();
                
                if (item3 instanceof Suggestion)
                {
                    arrayList3.add(item3);
                }
            }
            ArrayList arrayList4 = new ArrayList(m_2.I0(arrayList3, 10));

            for(Object item4 : arrayList3) {
                int hashCode;
                if (item4 != null)
                    hashCode = item4.hashCode();
                else
                    hashCode = 0;
                arrayList4.add(hashCode);
            }

            // Items are identified only by hashCode, so two distinct items with equal hash codes
            // are recorded alike.
            LinkedHashMap map = impressionTracker.impressionsByType;

            // A type with no stored list falls back to r_2.b before merging.
            List list = (List)map.get(impressionType5);
            List emptyList = r_2.b;
            if (list == null)
            {
                list = emptyList;
            }
   
            // The new hash codes are combined with the stored ones through p_2.l1 and p_2.T0, and
            // the result replaces the entry; the same steps repeat below for brands, products,
            // quick links and text.
            List set6 = p_2.T0(p_2.l1(arrayList4, (Collection) list));
   
            map.put(impressionType5, set6);

            ArrayList list3 = new ArrayList();
            for (Object item5 : arrayList2)
                if (item5 instanceof Brand) list3.add(item5);

            ArrayList arrayList5 = new ArrayList(m_2.I0(list3, 10));
            for (Object item5 : list3)
                arrayList5.add((item5 != null) ? item5.hashCode() : 0);

            List list4 = (List) map.get(impressionType4);
            if (list4 == null) list4 = emptyList;
            List o = p_2.T0(p_2.l1(arrayList5, (Collection) list4));
            map.put(impressionType4, o);

            
            ArrayList arrayList6 = new ArrayList<>();
            for (Object item6 : arrayList2) {
                if (item6 instanceof Product) arrayList6.add(item6);
            }
            ArrayList arrayList7 = new ArrayList<>(m_2.I0(arrayList6, 10));
            for (Object item7 : arrayList6) {
                arrayList7.add((item7 != null) ? item7.hashCode() : 0);
            }
            List list8 = (List) map.get(impressionType3);
            if (list8 == null) list8 = emptyList;
            List set2 = p_2.T0(p_2.l1(arrayList7, (Collection) list8));
            map.put(impressionType3, set2);

            ArrayList item7 = new ArrayList<>();
            for (Object item8 : arrayList2) {
                if (item8 instanceof QuickLink) item7.add(item8);
            }
            ArrayList arrayList8 = new ArrayList<>(m_2.I0(item7, 10));
            for (Object item9 : item7) {
                arrayList8.add((item9 != null) ? item9.hashCode() : 0);
            }
            List list10 = (List) map.get(impressionType2);
            if (list10 == null) list10 = emptyList;
            List set3 = p_2.T0(p_2.l1(arrayList8, (Collection) list10));
            map.put(impressionType2, set3);

            ArrayList item10 = new ArrayList<>();
            for (Object item11 : arrayList2) {
                if (item11 instanceof String) item10.add(item11);
            }
            ArrayList arrayList9 = new ArrayList<>(m_2.I0(item10, 10));
            for (Object item12 : item10) {
                arrayList9.add((item12 != null) ? item12.hashCode() : 0);
            }
            List list12 = (List) map.get(impressionType);
            if (list12 == null) list12 = emptyList;
            List set = p_2.T0(p_2.l1(arrayList9, (Collection) list12));
            map.put(impressionType, set);

        }
        else
        {
            resetImpressions();
        }
        ko.a_2 logger = ko.b_2.a;
        Object[] os = new Object[0];
        logger.getClass();
        ko.a_2.h(os);
        // Runs after both branches: counts are logged for all five types in a fixed order
        // (suggestion, brand, product, quick link, text) with an h call around each.
        ImpressionTracker.countImpressions(this.searchImpressions.impressionsByType, impressionType5);
        ko.a_2.h();
        ImpressionTracker.countImpressions(this.searchImpressions.impressionsByType, impressionType4);
        ko.a_2.h();
        ImpressionTracker.countImpressions(this.searchImpressions.impressionsByType, impressionType3);
        ko.a_2.h();
        ImpressionTracker.countImpressions(this.searchImpressions.impressionsByType, impressionType2);
        ko.a_2.h();
        ImpressionTracker.countImpressions(this.searchImpressions.impressionsByType, impressionType);
        ko.a_2.h();
        ko.a_2.h();
    }

    public void startTracking(RecyclerView recyclerView_, Set set) {
        if (this.recyclerView != null) {
            // A second start without stopTracking is rejected, so listeners are never attached to
            // two views at once.
            throw new IllegalStateException("already tracking another view");
        }
        this.recyclerView = recyclerView_;
        this.types = set;
        // The listener goes on the root view's observer, so layout passes anywhere in that
        // hierarchy trigger an update.
        ViewTreeObserver viewTreeObserver = recyclerView_.getRootView().getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
        this.recyclerView.addOnScrollListener(this.scrollListener);
        RecyclerView.Adapter w0Var = this.recyclerView.getAdapter();
        if (w0Var != null) {
            // The observer is attached only if an adapter is set at this moment; an adapter set
            // later is not observed.
            w0Var.registerAdapterDataObserver(this.adapterObserver);
            this.registeredAdapter = w0Var;
        }
    }

    @Override
    public void onGlobalLayout() {
        updateImpressions();
    }
}
