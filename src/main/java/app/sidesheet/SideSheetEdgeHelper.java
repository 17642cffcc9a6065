package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.SheetEdgeDelegate;

/**
 * Every method switches on edge: 0 takes the first branch and any other value falls to default, so
 * edge is never range-checked.
 */
public final class SideSheetEdgeHelper extends SheetEdgeDelegate {
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    // Dónde está el margen interno en los params del sheet
    public final int getInnerMargin(ViewGroup.MarginLayoutParams params) {
        switch (edge) {
            case 0: return params.leftMargin;  // sheet a la izquierda → margen izquierdo
            default:   return params.rightMargin;
        }
    }

    // true si el gesto es un fling horizontal con velocidad mayor que 500
    public final boolean isFlingingOut(float xVelocity, float yVelocity) {
        switch (edge) {
            case 0:
                // The sign of either velocity is ignored, so a fast horizontal fling in either
                // direction counts.
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
        }
    }

    // true si la posición proyectada con la fricción supera 0.5
    public final boolean isPastDismissThreshold(View child, float velocity) {
        switch (edge) {
            case 0: return Math.abs(child.getLeft() + velocity * behavior.k) > 0.5f;
            default:   return Math.abs(child.getRight() + velocity * behavior.k) > 0.5f;
        }
    }

    // true si debe colapsarse
    public final boolean shouldHide(View child) {
        switch (edge) {
            case 0: {
                int midY = (getExpandedOffset() - getHiddenOffset()) / 2;
                return child.getRight() < midY;
            }
            default: {
                int midY = (getHiddenOffset() + getExpandedOffset()) / 2;
                return child.getLeft() > midY;
            }
        }
    }

    // true si el settle es hacia el borde expandido (no hacia el colapsado)
    public final boolean isSettlingOutward(float velocity) {
        // Zero velocity is never outward on either edge.
        switch (edge) {
            case 0: return velocity > 0;
            default:   return velocity < 0;
        }
    }

    // Posición del sheet expandido
    public final int getExpandedOffset() {
        switch (edge) {
            case 0: {
                // Floored at 0, so the expanded offset is never negative.
                return Math.max(0, behavior.n + behavior.o);
            }
            default: {
                // The right-side expanded offset is measured back from the hidden offset, then
                // floored at 0.
                return Math.max(0, getHiddenOffset() - behavior.l - behavior.o);
            }
        }
    }

    // Posición del sheet oculto respecto al borde izquierdo/derecho
    public final int getHiddenOffset() {
        switch (edge) {
            case 0: {
                return -behavior.l - behavior.o;
            }
            default:
                return behavior.m;
        }
    }

    // Borde del sheet desplazado por el margen interno
    public final int getMarginEdge(View child) {
        switch (edge) {
            case 0:
                return child.getRight() + behavior.o;
            default:
                return child.getLeft() - behavior.o;
        }
    }

    // Borde del padre en el lado del sheet
    public final int getParentEdge(CoordinatorLayout parent) {
        switch (edge) {
            case 0: return parent.getLeft();
            default:   return parent.getRight();
        }
    }

    // Fracción de apertura para la posición dada
    public final float getFraction(int top) {
        switch (edge) {
            case 0: {
                // Maps hidden to 0 and expanded to 1, e.g. hidden -300, expanded 0, top -150 gives
                // 150/300 = 0.5. If both offsets are equal, the float division gives NaN or
                // infinity instead of throwing.
                float hiddenOffset = getHiddenOffset();
                return (top - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            }
            default: {
                float hiddenOffset = getHiddenOffset();
                // Here hidden is the larger offset, so the order is flipped to keep the same 0..1
                // range, e.g. hidden 1080, expanded 780, top 930 gives 150/300 = 0.5.
                return (hiddenOffset - top) / (hiddenOffset - getExpandedOffset());
            }
        }
    }

    // Dirección de swipe según el borde
    public final int getSwipeDirection() {
        switch (edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }
}
