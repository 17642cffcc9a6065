/*
 * Computes what percentage of the AdView is both on screen and uncovered. It maps the view's
 * visible rectangle into each ancestor in turn, collecting siblings drawn over it into obstructing
 * and passing nonempty child groups to walkTree. The climb ends at the root, at a hidden ancestor,
 * or at a view that fully covers the rectangle. Covered area is then subtracted, and the result
 * goes to exposureReportTask on the main dispatcher.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.ads.player.AdView
import app.di3.Reporters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdView.exposureTreeWalk(
    obstructing: MutableMap<View, Rect>,
    tempMap: MutableMap<ViewGroup, Rect>
) {
    // Cleared first, so a request raised during the walk makes exposureReportTask schedule another
    // pass.
    needsExposureUpdate = false
    val rootView: ViewGroup = if (isAttached && width > 0 && height > 0) {
        val start = System.currentTimeMillis()
        var curView: ViewGroup = this
        val visible = alpha > 0f && getGlobalVisibleRect(exposureRect, offset)
        exposureRect.apply {
            when {
                // Subtracting the global offset makes the rectangle local to this view; when the
                // view is hidden or transparent the rectangle is emptied and the climb is skipped.
                visible -> offset(-offset.x, -offset.y)
                else -> setEmpty()
            }
        }
        var parentView: ViewGroup? = if (visible) parent as? ViewGroup else null
        main@ while (true) {
            val group = parentView ?: break
            tempMap.clear()
            // A hidden or transparent ancestor, or a failed mapping, clears everything and leaves
            // rootView as curView.
            if (group.visibility != View.VISIBLE || group.alpha <= 0f ||
                runCatching { group.offsetDescendantRectToMyCoords(curView, exposureRect) }.isFailure
            ) {
                obstructing.clear()
                exposureRect.setEmpty()
                parentView = curView
                break
            }

            // Children are scanned topmost first; until curView is met every child is tested, and
            // afterwards only those with greater Z.
            var t = group.childCount - 1
            var topSurfaceIndex = -1
            while (t > -1) {
                val child: View? = group.getChildAt(t)
                if (child != null && runCatching {
                        if (ViewCompat.getZ(child) > ViewCompat.getZ(curView) || t > topSurfaceIndex) {
                            child.getHitRect(tmpRect)
                            // intersect leaves only the overlap in tmpRect, and returns false when
                            // there is none, which skips the child.
                            tmpRect.intersect(exposureRect)
                        } else false
                    }.getOrDefault(false)
                ) {
                    if (child == curView) {
                        topSurfaceIndex = t
                    } else if (child.visibility == View.VISIBLE && child.alpha > 0) {
                        if (child is ViewGroup && child.childCount > 0) {
                            tempMap[child] = Rect(tmpRect)
                        } else if (
                            child.willNotDraw() &&
                            child.background?.let { it.isVisible && it.alpha > 0 } != true &&
                            child.foreground?.let { it.isVisible && it.alpha > 0 } != true
                        ) {
                            // blank surface can't obstruct
                        } else {
                            obstructing[child] = obstructing[child]?.apply {
                                set(tmpRect)
                            } ?: Rect(tmpRect)

                            // Because tmpRect now holds the overlap, containing exposureRect means
                            // this child covers all of it.
                            if (tmpRect.contains(exposureRect)) {
                                break@main
                            }
                        }
                    }
                }
                t--
            }

            for ((parent, rect) in tempMap) {
                // The walk ends only if walkTree returns true and the group's overlap spanned the
                // whole rectangle.
                val contains = rect.contains(exposureRect)
                if (parent.walkTree(rect, obstructing, group, tmpRect) && contains) {
                    break@main
                }
            }

            curView = group
            parentView = group.parent as? ViewGroup
        }

        val time = System.currentTimeMillis() - start

        if (time > 100) {
            val message = "Tree walk took $time ms"
            Reporters.loggers.forEach {
                it.v(message)
            }
        }

        // rootView is the last ancestor mapped into, or the group where a covering view stopped
        // the walk.
        parentView ?: curView
    } else {
        exposureRect.setEmpty()
        this
    }

    var exposure = 0
    if (width > 0 && height > 0) {
        val r = exposureRect
        val outRect = Rect()

        if (!r.isEmpty) {
            val map = mutableMapOf<View, Rect>()

            // Views that are not laid out or cannot be mapped into rootView are dropped; the
            // mapping rewrites each stored Rect in place.
            obstructing.forEach { (view, rect) ->
                if (
                    view.isLaidOut &&
                    runCatching { rootView.offsetDescendantRectToMyCoords(view, rect) }.isSuccess
                ) {
                    map[view] = rect
                }
            }

            val obstructingRects = map.values.sortedWith(compareBy { it.top })

            // An obstruction as tall or as wide as r that straddles one of its edges trims r:
            // r=(0,0,100,50) with (0,0,30,50) gets left 30.
            for (rect in obstructingRects) {
                if (rect.height() >= r.height()) {
                    if (rect.left <= r.left && rect.right >= r.left) {
                        r.left = rect.right
                    }
                    if (rect.right >= r.right && rect.left <= r.right) {
                        r.right = rect.left
                    }
                }
                if (rect.width() >= r.width()) {
                    if (rect.top <= r.top && rect.bottom >= r.top) {
                        r.top = rect.bottom
                    }
                    if (rect.bottom >= r.bottom && rect.top <= r.bottom) {
                        r.bottom = rect.top
                    }
                }
            }

            // area each rect adds beyond its overlap with the previous one
            val unionAreas = obstructingRects.zipWithNext { previousRect, rect ->
                val unionArea = if (outRect.setIntersect(previousRect, rect) && !outRect.isEmpty) {
                    outRect.width() * outRect.height()
                } else 0
                (if (rect.isEmpty) 0 else rect.width() * rect.height()) - unionArea
            }

            // A fully visible 100x100 view with obstructions (0,0,50,20) and (40,10,100,30) gives
            // 10000 - 1000 - (1200 - 100) = 7900, that is 79.
            exposure = r.let { if (it.isEmpty) 0 else it.width() * it.height() } -
                (obstructingRects.firstOrNull()?.takeIf { !it.isEmpty }?.let { it.width() * it.height() } ?: 0)
            for (unionArea in unionAreas) {
                exposure -= unionArea
            }
        }

        // Integer division truncates, and the base is the whole view, not the visible rectangle.
        exposure = exposure * 100 / (width * height)
    }

    val exposure2 = exposure
    val rect = exposureRect
    val childMap = obstructing
    withContext(Dispatchers.Main) {
        exposureReportTask(
            exposure = exposure2,
            visibleRect = rect,
            obstructing = childMap
        )
    }
}
