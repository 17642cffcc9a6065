/*
 * Keeps click actions unique in insertion order and runs each one, in that order, when notified.
 */
package admob;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

import vj.ClickAction;

public final class ListenerRegistry
{
	@NotNull public final LinkedHashSet listeners = new LinkedHashSet();
	
	public final void notifyListeners()
	{
		for(var _item : listeners)
		{
			((ClickAction) _item).perform();
		}
	}
}
