package tooltip

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

/** Where a tooltip sits over the keyboard: its default place, or over an anchor (app.layout2.SizeCallback). */
open class TooltipPlacement {
    companion object {
        @JvmField val DEFAULT = TooltipPlacement()
    }
}

/** A tooltip with the given text; a tap on it runs onClick. */
fun createTooltip(context: Context, textRes: Int, onClick: () -> Unit, placement: TooltipPlacement): View =
    TextView(context).apply {
        setText(textRes)
        gravity = if (placement == TooltipPlacement.DEFAULT) Gravity.CENTER else Gravity.START
        setOnClickListener { onClick() }
    }
